/*
 * Renders NotchrapturedEntity with the Modeleyes model from its layer location and a 0.5 shadow
 * radius, textured by notchraptured.png.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.NotchrapturedEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NotchrapturedRenderer extends MobRenderer<NotchrapturedEntity, Modeleyes<NotchrapturedEntity>> {

	public NotchrapturedRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<NotchrapturedEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(NotchrapturedEntity entity) {
		// The entity is not consulted, so all instances share this file-namespace texture.
		return new ResourceLocation("file:textures/entities/notchraptured.png");
	}

}
