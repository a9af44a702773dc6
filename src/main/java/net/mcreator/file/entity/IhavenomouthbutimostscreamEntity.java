/*
 * Adds nothing to Mob; FileModEntities registers it as ihavenomouthbutimostscream with mob
 * attributes.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class IhavenomouthbutimostscreamEntity extends Mob {
	public IhavenomouthbutimostscreamEntity(EntityType<IhavenomouthbutimostscreamEntity> type, Level world) {
		super(type, world);
	}
}
