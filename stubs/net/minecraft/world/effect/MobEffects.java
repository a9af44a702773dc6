// Stand-in for Minecraft's MobEffects (not Mojang code).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19610_ = new MobEffect("blindness"), f_216964_ = new MobEffect("darkness");
}
