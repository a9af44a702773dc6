/*
 * Plain Mob registered as notchraptured and drawn with NotchrapturedRenderer.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class NotchrapturedEntity extends Mob {
	public NotchrapturedEntity(EntityType<NotchrapturedEntity> type, Level world) {
		super(type, world);
	}
}
