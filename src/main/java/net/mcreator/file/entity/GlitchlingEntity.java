/*
 * Plain Mob with no overrides, registered as glitchling, a MONSTER of 0.6 by 1.8.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class GlitchlingEntity extends Mob {
	public GlitchlingEntity(EntityType<GlitchlingEntity> type, Level world) {
		super(type, world);
	}
}
