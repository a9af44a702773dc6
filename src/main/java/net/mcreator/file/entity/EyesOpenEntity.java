/*
 * No behaviour beyond Mob's; FileModEntities registers it as eyes_open with default attributes.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

public class EyesOpenEntity extends Mob {
	public EyesOpenEntity(EntityType<EyesOpenEntity> type, Level world) {
		super(type, world);
	}
}
