/*
 * Client renderer for EntitynamemissingAttackEntity: it draws the mob with the Modeleyes model
 * baked from Modeleyes.LAYER_LOCATION and a 0.5 shadow radius, and skins it with
 * entitynamemissing_attack.png.
 */
package net.mcreator.file.client.renderer;

import net.mcreator.file.client.model.Modeleyes;
import net.mcreator.file.entity.EntitynamemissingAttackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntitynamemissingAttackRenderer extends MobRenderer<EntitynamemissingAttackEntity, Modeleyes<EntitynamemissingAttackEntity>> {

	public EntitynamemissingAttackRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeleyes<EntitynamemissingAttackEntity>(context.m_174023_(Modeleyes.LAYER_LOCATION)), 0.5f);
	}

	public ResourceLocation m_5478_(EntitynamemissingAttackEntity entity) {
		// The file: namespace is FileMod.MODID, and every entity of this type gets this same
		// texture.
		return new ResourceLocation("file:textures/entities/entitynamemissing_attack.png");
	}

}
