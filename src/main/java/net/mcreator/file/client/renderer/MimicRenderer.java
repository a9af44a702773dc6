/*
 * Client renderer pairing MimicEntity with the Modeleyes model, a 0.5 shadow radius and
 * textures/entities/mimic.png.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.MimicEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MimicRenderer extends MobRenderer<MimicEntity, Modeleyes<MimicEntity>> {

	public MimicRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<MimicEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(MimicEntity entity) {
		// The entity argument is unused, so every mimic gets this texture.
		return new ResourceLocation("file:textures/entities/mimic.png");
	}

}
