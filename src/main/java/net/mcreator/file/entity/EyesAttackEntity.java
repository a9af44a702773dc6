/*
 * Behaves exactly as a plain Mob; FileModEntities registers it under eyes_attack.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class EyesAttackEntity extends Mob {
	public EyesAttackEntity(EntityType<EyesAttackEntity> type, Level world) {
		super(type, world);
	}
}
