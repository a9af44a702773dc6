/*
 * Declares twelve mob types and gives each its attributes. Every constant goes through register,
 * which stores a configured builder and defers its build to a supplier that Forge calls after
 * FileMod attaches REGISTRY to the mod bus. All twelve are MONSTER types with a 0.6 by 1.8 box.
 * The class-level subscriber puts registerAttributes on the mod bus, where it reads each
 * RegistryObject and supplies the default mob attributes, so a type added above needs a matching
 * put there.
 */
package net.mcreator.file.init;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;

import net.mcreator.file.entity.EntitynamemissingEntity;
import net.mcreator.file.entity.EntitynamemissingAttackEntity;
import net.mcreator.file.entity.EyesEntity;
import net.mcreator.file.entity.EyesAttackEntity;
import net.mcreator.file.entity.EyesOpenEntity;
import net.mcreator.file.entity.GlitchlingEntity;
import net.mcreator.file.entity.IhavenomouthbutimostscreamEntity;
import net.mcreator.file.entity.InvertedSkinEntity;
import net.mcreator.file.entity.MimicEntity;
import net.mcreator.file.entity.NotchgearupEntity;
import net.mcreator.file.entity.NotchrapturedEntity;
import net.mcreator.file.entity.SaltEntity;
import net.mcreator.file.FileMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FileModEntities {
	/**
	 * Entries are named under FileMod.MODID, so register("glitchling", ...) yields the id
	 * file:glitchling.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, FileMod.MODID);
	/**
	 * m_20704_ pairs the constructor reference with the MONSTER category, and m_20699_ sets width
	 * 0.6 and height 1.8; every type below copies these values.
	 */
	public static final RegistryObject<EntityType<GlitchlingEntity>> GLITCHLING = register("glitchling",
			EntityType.Builder.<GlitchlingEntity>m_20704_(GlitchlingEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EntitynamemissingEntity>> ENTITYNAMEMISSING = register("entitynamemissing",
			EntityType.Builder.<EntitynamemissingEntity>m_20704_(EntitynamemissingEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EntitynamemissingAttackEntity>> ENTITYNAMEMISSING_ATTACK = register("entitynamemissing_attack",
			EntityType.Builder.<EntitynamemissingAttackEntity>m_20704_(EntitynamemissingAttackEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MimicEntity>> MIMIC = register("mimic",
			EntityType.Builder.<MimicEntity>m_20704_(MimicEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InvertedSkinEntity>> INVERTED_SKIN = register("inverted_skin",
			EntityType.Builder.<InvertedSkinEntity>m_20704_(InvertedSkinEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	/**
	 * Same 0.6 by 1.8 box as the rest, although SaltRenderer draws salt with a smaller 0.3 shadow.
	 */
	public static final RegistryObject<EntityType<SaltEntity>> SALT = register("salt",
			EntityType.Builder.<SaltEntity>m_20704_(SaltEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EyesEntity>> EYES = register("eyes",
			EntityType.Builder.<EyesEntity>m_20704_(EyesEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EyesOpenEntity>> EYES_OPEN = register("eyes_open",
			EntityType.Builder.<EyesOpenEntity>m_20704_(EyesOpenEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EyesAttackEntity>> EYES_ATTACK = register("eyes_attack",
			EntityType.Builder.<EyesAttackEntity>m_20704_(EyesAttackEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NotchrapturedEntity>> NOTCHRAPTURED = register("notchraptured",
			EntityType.Builder.<NotchrapturedEntity>m_20704_(NotchrapturedEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NotchgearupEntity>> NOTCHGEARUP = register("notchgearup",
			EntityType.Builder.<NotchgearupEntity>m_20704_(NotchgearupEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IhavenomouthbutimostscreamEntity>> IHAVENOMOUTHBUTIMOSTSCREAM = register("ihavenomouthbutimostscream",
			EntityType.Builder.<IhavenomouthbutimostscreamEntity>m_20704_(IhavenomouthbutimostscreamEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	/**
	 * Shared helper for every constant: the same string names the registry entry and is passed to
	 * the builder's m_20712_, so the two can't drift apart.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Building inside the lambda delays it to registration time; the builder itself was
		// already configured when the constant was initialised.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Found through the class's mod-bus subscription; the types exist by the time this event
	 * fires, so get() succeeds here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// m_21552_ returns Mob's base attribute builder and m_22265_ builds a fresh supplier for
		// each put, so all twelve types share the same default values but not the same object.
		event.put(GLITCHLING.get(), Mob.m_21552_().m_22265_());
		event.put(ENTITYNAMEMISSING.get(), Mob.m_21552_().m_22265_());
		event.put(ENTITYNAMEMISSING_ATTACK.get(), Mob.m_21552_().m_22265_());
		event.put(MIMIC.get(), Mob.m_21552_().m_22265_());
		event.put(INVERTED_SKIN.get(), Mob.m_21552_().m_22265_());
		event.put(SALT.get(), Mob.m_21552_().m_22265_());
		event.put(EYES.get(), Mob.m_21552_().m_22265_());
		event.put(EYES_OPEN.get(), Mob.m_21552_().m_22265_());
		event.put(EYES_ATTACK.get(), Mob.m_21552_().m_22265_());
		event.put(NOTCHRAPTURED.get(), Mob.m_21552_().m_22265_());
		event.put(NOTCHGEARUP.get(), Mob.m_21552_().m_22265_());
		event.put(IHAVENOMOUTHBUTIMOSTSCREAM.get(), Mob.m_21552_().m_22265_());
	}
}
