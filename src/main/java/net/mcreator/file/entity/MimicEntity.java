/*
 * Bare Mob registered as mimic and drawn by MimicRenderer.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class MimicEntity extends Mob {
	public MimicEntity(EntityType<MimicEntity> type, Level world) {
		super(type, world);
	}
}
