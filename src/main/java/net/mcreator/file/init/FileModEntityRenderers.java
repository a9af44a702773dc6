/*
 * Registers, on the client only, a renderer factory for each of the mod's entity types when the
 * renderer-registration event fires on the mod event bus. Each entry pairs an entity type from
 * FileModEntities with a constructor reference. The event calls that reference later to build the
 * renderer, so no renderer object is created in this method.
 */
package net.mcreator.file.init;

import net.mcreator.file.client.renderer.EntitynamemissingAttackRenderer;
import net.mcreator.file.client.renderer.EntitynamemissingRenderer;
import net.mcreator.file.client.renderer.EyesAttackRenderer;
import net.mcreator.file.client.renderer.EyesOpenRenderer;
import net.mcreator.file.client.renderer.EyesRenderer;
import net.mcreator.file.client.renderer.GlitchlingRenderer;
import net.mcreator.file.client.renderer.IhavenomouthbutimostscreamRenderer;
import net.mcreator.file.client.renderer.InvertedSkinRenderer;
import net.mcreator.file.client.renderer.MimicRenderer;
import net.mcreator.file.client.renderer.NotchgearupRenderer;
import net.mcreator.file.client.renderer.NotchrapturedRenderer;
import net.mcreator.file.client.renderer.SaltRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from being loaded on a dedicated server. Bus.MOD is needed
 * because RegisterRenderers is posted on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FileModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered entity type, so the FileModEntities entries must already
		// be registered when this runs. The eyes and attack variants are separate entity types,
		// and each needs its own line.
		event.registerEntityRenderer(FileModEntities.GLITCHLING.get(), GlitchlingRenderer::new);
		event.registerEntityRenderer(FileModEntities.ENTITYNAMEMISSING.get(), EntitynamemissingRenderer::new);
		event.registerEntityRenderer(FileModEntities.ENTITYNAMEMISSING_ATTACK.get(), EntitynamemissingAttackRenderer::new);
		event.registerEntityRenderer(FileModEntities.MIMIC.get(), MimicRenderer::new);
		event.registerEntityRenderer(FileModEntities.INVERTED_SKIN.get(), InvertedSkinRenderer::new);
		event.registerEntityRenderer(FileModEntities.SALT.get(), SaltRenderer::new);
		event.registerEntityRenderer(FileModEntities.EYES.get(), EyesRenderer::new);
		event.registerEntityRenderer(FileModEntities.EYES_OPEN.get(), EyesOpenRenderer::new);
		event.registerEntityRenderer(FileModEntities.EYES_ATTACK.get(), EyesAttackRenderer::new);
		event.registerEntityRenderer(FileModEntities.NOTCHRAPTURED.get(), NotchrapturedRenderer::new);
		event.registerEntityRenderer(FileModEntities.NOTCHGEARUP.get(), NotchgearupRenderer::new);
		event.registerEntityRenderer(FileModEntities.IHAVENOMOUTHBUTIMOSTSCREAM.get(), IhavenomouthbutimostscreamRenderer::new);
	}
}
