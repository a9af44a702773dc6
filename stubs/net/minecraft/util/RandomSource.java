// Stand-in for Minecraft's RandomSource (not Mojang code).
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public RandomSource(long seed) {
		super(seed);
	}
}
