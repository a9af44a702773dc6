/*
 * A Mob without overrides, registered as inverted_skin and drawn by InvertedSkinRenderer.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class InvertedSkinEntity extends Mob {
	public InvertedSkinEntity(EntityType<InvertedSkinEntity> type, Level world) {
		super(type, world);
	}
}
