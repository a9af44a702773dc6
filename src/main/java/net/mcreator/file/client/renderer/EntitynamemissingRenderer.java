/*
 * Draws EntitynamemissingEntity on the client using the Modeleyes model, a 0.5 shadow radius and
 * the entitynamemissing.png texture.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.EntitynamemissingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntitynamemissingRenderer extends MobRenderer<EntitynamemissingEntity, Modeleyes<EntitynamemissingEntity>> {

	public EntitynamemissingRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<EntitynamemissingEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(EntitynamemissingEntity entity) {
		// Resolved under the file namespace, FileMod.MODID; the path ignores the entity, so every
		// instance looks the same.
		return new ResourceLocation("file:textures/entities/entitynamemissing.png");
	}

}
