// Stand-in for Minecraft's Climate (not Mojang code).
package net.minecraft.world.level.biome;

public class Climate {
	public interface Sampler {
		long sample(int x, int y, int z);
	}
}
