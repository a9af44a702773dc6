/*
 * Draws NotchgearupEntity with the Modeleyes model shared by several renderers here, a 0.5 shadow
 * radius and its own notchgearup.png.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.NotchgearupEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NotchgearupRenderer extends MobRenderer<NotchgearupEntity, Modeleyes<NotchgearupEntity>> {

	public NotchgearupRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<NotchgearupEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(NotchgearupEntity entity) {
		// Fixed for every instance, in the file namespace that FileMod.MODID names.
		return new ResourceLocation("file:textures/entities/notchgearup.png");
	}

}
