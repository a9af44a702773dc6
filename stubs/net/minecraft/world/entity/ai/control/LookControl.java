// Stand-in for Minecraft's LookControl: turns the mob's head towards what it looks at (not Mojang code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;
	public Entity lookAt;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity target, float maxYRot, float maxXRot) {
		lookAt = target;
		double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
		mob.f_20885_ = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
	}
}
