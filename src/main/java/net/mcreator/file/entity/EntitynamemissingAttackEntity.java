/*
 * A mob with only Mob's default behaviour; FileModEntities registers it as
 * entitynamemissing_attack with mob attributes.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class EntitynamemissingAttackEntity extends Mob {
	public EntitynamemissingAttackEntity(EntityType<EntitynamemissingAttackEntity> type, Level world) {
		super(type, world);
	}
}
