/*
 * Declares ten sound events in a deferred register under the "file" namespace. Each one is built
 * lazily by a supplier that runs only when the sound registry is filled.
 */
package net.mcreator.file.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FileModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "file");
	/**
	 * Each registry name is repeated as the path of the ResourceLocation passed to m_262824_, so
	 * the register id and the event's own location agree. Changing one string without the other
	 * makes them differ.
	 */
	public static final RegistryObject<SoundEvent> FAKEOREFUCKED = REGISTRY.register("fakeorefucked",
			() -> SoundEvent.m_262824_(new ResourceLocation("file", "fakeorefucked")));
	/**
	 * The supplier delays creating the SoundEvent until registration. A duplicate name in this
	 * register would clash, so each of these ten names must stay unique.
	 */
	public static final RegistryObject<SoundEvent> PCMINE = REGISTRY.register("pcmine", () -> SoundEvent.m_262824_(new ResourceLocation("file", "pcmine")));
	public static final RegistryObject<SoundEvent> GRACEREST = REGISTRY.register("gracerest", () -> SoundEvent.m_262824_(new ResourceLocation("file", "gracerest")));
	public static final RegistryObject<SoundEvent> GRACEKILL = REGISTRY.register("gracekill", () -> SoundEvent.m_262824_(new ResourceLocation("file", "gracekill")));
	public static final RegistryObject<SoundEvent> OPENYOUREYES = REGISTRY.register("openyoureyes", () -> SoundEvent.m_262824_(new ResourceLocation("file", "openyoureyes")));
	public static final RegistryObject<SoundEvent> NOTCHSCREAM = REGISTRY.register("notchscream", () -> SoundEvent.m_262824_(new ResourceLocation("file", "notchscream")));
	public static final RegistryObject<SoundEvent> SALTDEATH = REGISTRY.register("saltdeath", () -> SoundEvent.m_262824_(new ResourceLocation("file", "saltdeath")));
	public static final RegistryObject<SoundEvent> SALTAMBIENT = REGISTRY.register("saltambient", () -> SoundEvent.m_262824_(new ResourceLocation("file", "saltambient")));
	public static final RegistryObject<SoundEvent> SALTHURT = REGISTRY.register("salthurt", () -> SoundEvent.m_262824_(new ResourceLocation("file", "salthurt")));
	public static final RegistryObject<SoundEvent> SCREAMMOUTH = REGISTRY.register("screammouth", () -> SoundEvent.m_262824_(new ResourceLocation("file", "screammouth")));
}
