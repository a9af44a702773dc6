/*
 * A bare Mob, registered as eyes in FileModEntities.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class EyesEntity extends Mob {
	public EyesEntity(EntityType<EyesEntity> type, Level world) {
		super(type, world);
	}
}
