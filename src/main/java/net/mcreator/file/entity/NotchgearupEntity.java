/*
 * Plain Mob registered as notchgearup and drawn with NotchgearupRenderer.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class NotchgearupEntity extends Mob {
	public NotchgearupEntity(EntityType<NotchgearupEntity> type, Level world) {
		super(type, world);
	}
}
