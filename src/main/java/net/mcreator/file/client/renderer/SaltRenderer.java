/*
 * Renders SaltEntity with its own Modelsalt model and a 0.3 shadow radius, smaller than the 0.5 of
 * the Modeleyes renderers.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modelsalt;
import net.mcreator.file.entity.SaltEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SaltRenderer extends MobRenderer<SaltEntity, Modelsalt<SaltEntity>> {

	public SaltRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsalt<SaltEntity>(context.m_174023_(Modelsalt.LAYER_LOCATION)), 0.3f);
	}

	public ResourceLocation m_5478_(SaltEntity entity) {
		// One texture, salt.png in the file namespace, for every salt entity.
		return new ResourceLocation("file:textures/entities/salt.png");
	}

}
