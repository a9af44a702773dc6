// Stand-in for Minecraft's DamageSources (not Mojang code).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob); }
	public DamageSource m_287172_() { return new DamageSource("genericKill", null); }
}
