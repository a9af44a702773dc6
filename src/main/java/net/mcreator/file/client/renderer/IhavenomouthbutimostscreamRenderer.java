/*
 * Renders IhavenomouthbutimostscreamEntity with the same Modeleyes layer that the eye renderers
 * bake, so it shares their geometry and differs only in its screamer texture.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.IhavenomouthbutimostscreamEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IhavenomouthbutimostscreamRenderer extends MobRenderer<IhavenomouthbutimostscreamEntity, Modeleyes<IhavenomouthbutimostscreamEntity>> {

	public IhavenomouthbutimostscreamRenderer(EntityRendererProvider.Context context) {
		// The shadow radius here is 0.5f, smaller than the 0.8f the eye renderers pass.
		super(context, new Modeleyes<IhavenomouthbutimostscreamEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(IhavenomouthbutimostscreamEntity entity) {
		return new ResourceLocation("file:textures/entities/screamer.png");
	}

}
