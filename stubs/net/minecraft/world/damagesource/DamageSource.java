// Stand-in for Minecraft's DamageSource (not Mojang code).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity attacker) {
}
