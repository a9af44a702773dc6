// Stand-in for Forge's ForgeHooksClient: the client registration events (not Forge code).
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooksClient {
	public static final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ParticleProvider<?>> particles = new LinkedHashMap<>();
	public static final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

	public static void loadClient(IEventBus modBus) {
		layers.clear(); renderers.clear(); particles.clear(); overlays.clear();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, p) -> renderers.put(type, p.create(context)));
		Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> sprites = new LinkedHashMap<>();
		modBus.post(new RegisterParticleProvidersEvent(sprites));
		// Each registration gets a sprite set that returns the particle type's registry id for any
		// age and lifetime. In Minecraft a sprite set returns a texture sprite instead.
		sprites.forEach((type, r) -> particles.put(type, r.create((age, lifetime) -> ForgeRegistries.PARTICLE_TYPES.getKey(type))));
		modBus.post(new RegisterGuiOverlaysEvent(overlays));
	}
}
