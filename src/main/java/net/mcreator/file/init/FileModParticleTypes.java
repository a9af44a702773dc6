/*
 * Declares one simple particle type, "missing", in a deferred register under the "file" namespace.
 */
package net.mcreator.file.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FileModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "file");
	/**
	 * Passing false leaves the particle under the client's particle limit instead of overriding
	 * it.
	 */
	public static final RegistryObject<SimpleParticleType> MISSING = REGISTRY.register("missing", () -> new SimpleParticleType(false));
}
