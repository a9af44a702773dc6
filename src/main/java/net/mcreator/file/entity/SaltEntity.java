/*
 * A mob that hands each player touching it to SaltPlayerCollidesWithThisEntityProcedure, after
 * Mob's own touch handling.
 */
package net.mcreator.file.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;

import net.mcreator.file.procedures.SaltPlayerCollidesWithThisEntityProcedure;

public class SaltEntity extends Mob {
	public SaltEntity(EntityType<SaltEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// Called first, so the procedure runs after the default touch logic.
		super.m_6123_(sourceentity);
		SaltPlayerCollidesWithThisEntityProcedure.execute(sourceentity);
	}
}
