/*
 * Renders EyesEntity with the Modeleyes model and a 0.8f shadow radius, and always textures it
 * with eyesclosed.png.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.EyesEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EyesRenderer extends MobRenderer<EyesEntity, Modeleyes<EyesEntity>> {

	public EyesRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<EyesEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.8f);
	}

	/**
	 * The string is in namespace:path form, so it resolves to namespace file and path
	 * textures/entities/eyesclosed.png.
	 */
	public ResourceLocation m_5478_(EyesEntity entity) {
		return new ResourceLocation("file:textures/entities/eyesclosed.png");
	}

}
