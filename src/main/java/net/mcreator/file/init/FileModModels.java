/*
 * Registers, on the client, the layer definitions for the salt and eyes models under each model's
 * LAYER_LOCATION. The event calls each createBodyLayer reference itself, so the geometry is built
 * only when the event fires.
 */
package net.mcreator.file.init;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.client.model.Modelsalt;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FileModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelsalt.LAYER_LOCATION, Modelsalt::createBodyLayer);
		event.registerLayerDefinition(Modeleyes.LAYER_LOCATION, Modeleyes::createBodyLayer);
	}
}
