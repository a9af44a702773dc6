/*
 * Client renderer that gives GlitchlingEntity the Modeleyes model and a 0.5 shadow; only the
 * texture below sets it apart from the other renderers that use that model.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.GlitchlingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlitchlingRenderer extends MobRenderer<GlitchlingEntity, Modeleyes<GlitchlingEntity>> {

	public GlitchlingRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<GlitchlingEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(GlitchlingEntity entity) {
		// Same path for every glitchling, in the file namespace.
		return new ResourceLocation("file:textures/entities/glitchling.png");
	}

}
