/*
 * Binds, on the client, the "missing" particle type to MissingParticle::provider through
 * registerSpriteSet, so the provider receives the type's sprite set when the event fires. The type
 * must already be registered for get() to succeed.
 */
package net.mcreator.file.init;

import net.mcreator.file.client.particle.MissingParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FileModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(FileModParticleTypes.MISSING.get(), MissingParticle::provider);
	}
}
