/*
 * Draws the eyes-attack entity with the shared Modeleyes model, baked from
 * Modeleyes.LAYER_LOCATION, and a fixed eyesattack texture in the file namespace.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.EyesAttackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EyesAttackRenderer extends MobRenderer<EyesAttackEntity, Modeleyes<EyesAttackEntity>> {

	public EyesAttackRenderer(EntityRendererProvider.Context context) {
		// MobRenderer takes 0.8f as the shadow radius.
		super(context, new Modeleyes<EyesAttackEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.8f);
	}

	public ResourceLocation m_5478_(EyesAttackEntity entity) {
		return new ResourceLocation("file:textures/entities/eyesattack.png");
	}

}
