/*
 * Renders EyesOpenEntity with the same Modeleyes layer as the other eye renderers, so only the
 * texture differs: eyesopen.png in the file namespace.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.EyesOpenEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EyesOpenRenderer extends MobRenderer<EyesOpenEntity, Modeleyes<EyesOpenEntity>> {

	public EyesOpenRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<EyesOpenEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.8f);
	}

	/**
	 * A new ResourceLocation is built on every call, whatever the entity's state.
	 */
	public ResourceLocation m_5478_(EyesOpenEntity entity) {
		return new ResourceLocation("file:textures/entities/eyesopen.png");
	}

}
