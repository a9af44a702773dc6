// Stand-in for Minecraft's SoundType (not Mojang code).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56740_ = new SoundType("block.grass.step"), f_56751_ = new SoundType("block.honey_block.step");
	/**
	 * Minecraft also keeps break, place, hit, fall sounds.
	 */
	private final SoundEvent stepSound;

	public SoundType(String stepSound) {
		this.stepSound = SoundEvent.m_262824_(new ResourceLocation(stepSound));
	}

	public SoundEvent m_56776_() { return stepSound; }
}
