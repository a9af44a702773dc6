// Stand-in for Minecraft's ChunkGenerator: fills a new chunk with plain layers up to a surface height (not Mojang code).
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public abstract class ChunkGenerator {
	private final Block base, top;

	protected ChunkGenerator(Block base, Block top) {
		this.base = base;
		this.top = top;
	}

	protected abstract int surface(int x, int z, int minY);

	public void fill(LevelChunk chunk) {
		int minY = chunk.minY;
		for (int x = chunk.pos.m_45604_(); x < chunk.pos.m_45604_() + 16; x++)
			for (int z = chunk.pos.m_45605_(); z < chunk.pos.m_45605_() + 16; z++) {
				int s = surface(x, z, minY);
				for (int y = minY; y < s; y++)
					chunk.m_6978_(new BlockPos(x, y, z), (y == minY ? Blocks.f_50752_ : y >= s - 3 ? top : base).m_49966_(), false);
			}
		chunk.m_8092_(false);
	}
}
