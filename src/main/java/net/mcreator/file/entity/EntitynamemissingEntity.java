/*
 * Plain Mob subclass with no added behaviour, registered in FileModEntities as entitynamemissing.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class EntitynamemissingEntity extends Mob {
	public EntitynamemissingEntity(EntityType<EntitynamemissingEntity> type, Level world) {
		super(type, world);
	}
}
