/*
 * Renders InvertedSkinEntity with the Modeleyes model built from its layer location and a shadow
 * of radius 0.5.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.InvertedSkinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InvertedSkinRenderer extends MobRenderer<InvertedSkinEntity, Modeleyes<InvertedSkinEntity>> {

	public InvertedSkinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<InvertedSkinEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(InvertedSkinEntity entity) {
		// One fixed texture for all instances, resolved in the file namespace, which matches
		// FileMod.MODID.
		return new ResourceLocation("file:textures/entities/inverted_skin.png");
	}

}
