// Stand-in for Minecraft's NoiseBasedChunkGenerator: gently rolling plain layers (not Mojang code).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
	private final int height;

	public NoiseBasedChunkGenerator(Block base, Block top, int height) {
		super(base, top);
		this.height = height;
	}

	@Override
	protected int surface(int x, int z, int minY) { return height + (int) Math.round(2 * Math.sin(x / 7.0) + 2 * Math.cos(z / 9.0)); }
}
