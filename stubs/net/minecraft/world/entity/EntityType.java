// Stand-in for Minecraft's EntityType; vanilla types are registered under their field names, those looked up by name under it (not Mojang code).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, 0.6f, 1.8f, Mob.m_21552_().m_22265_());
	public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f, null);
	public static final EntityType<Mob> f_20510_ = v(), f_20557_ = v(),
		f_147034_ = v(), f_147035_ = v(), f_147039_ = v(), f_20452_ = v(), f_20456_ = v(), f_20482_ = v(), f_20488_ = v(), f_20489_ = v(),
		f_20490_ = v(), f_20494_ = v(), f_20500_ = v(), f_20507_ = v(), f_20509_ = v(), f_20511_ = v(), f_20512_ = v(), f_20513_ = v(),
		f_20516_ = v(), f_20518_ = v(), f_20519_ = v(), f_20550_ = v(), f_20553_ = v(), f_20556_ = v(), f_20559_ = v(), f_20562_ = v(),
		f_217012_ = v(), f_217013_ = v(), f_217014_ = v(), f_217015_ = v(), f_243976_ = v(), f_271264_ = v();
	private final EntityFactory<T> factory;
	public final MobCategory category;
	public final float width, height;
	public AttributeSupplier attributes;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, AttributeSupplier attributes) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.attributes = attributes;
	}

	/**
	 * Each type built here is a plain mob with one size and category, unlike Minecraft, where each
	 * has its own.
	 */
	private static EntityType<Mob> v() {
		return new EntityType<>(Mob::new, MobCategory.CREATURE, 0.9f, 1.4f, Mob.m_21552_().m_22265_());
	}

	public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
	@Override public String toString() { return "EntityType{" + ForgeRegistries.ENTITY_TYPES.getKey(this) + "}"; }

	static {
		ForgeRegistries.ENTITY_TYPES.registerFields(EntityType.class, field -> switch (field) {
			case "f_20532_" -> "player";
			case "f_20461_" -> "item";
			case "f_20510_" -> "pig";
			case "f_20557_" -> "cow";
			default -> field;
		});
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, null); }
	}
}
