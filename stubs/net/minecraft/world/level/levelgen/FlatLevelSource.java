// Stand-in for Minecraft's FlatLevelSource: bedrock, then dirt, 4 blocks high (not Mojang code).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class FlatLevelSource extends ChunkGenerator {
	public FlatLevelSource() {
		super(Blocks.f_50493_, Blocks.f_50493_);
	}

	@Override
	protected int surface(int x, int z, int minY) { return minY + 4; }
}
