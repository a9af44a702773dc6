// Stand-in for Minecraft's ChunkAccess: a 16-wide column of block states and block entities (not Mojang code).
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class ChunkAccess implements BlockGetter {
	protected final ChunkPos pos;
	protected final int minY, maxY;
	public final BlockState[] states;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private long inhabitedTime;
	private boolean unsaved;

	protected ChunkAccess(ChunkPos pos, int minY, int maxY) {
		this.pos = pos;
		this.minY = minY;
		this.maxY = maxY;
		states = new BlockState[(maxY - minY) * 256];
		Arrays.fill(states, Blocks.f_50016_.m_49966_());
	}

	private int index(int x, int y, int z) { return ((y - minY) * 16 + (z & 15)) * 16 + (x & 15); }
	private boolean inside(BlockPos p) { return p.m_123342_() >= minY && p.m_123342_() < maxY && p.m_123341_() >> 4 == pos.f_45578_ && p.m_123343_() >> 4 == pos.f_45579_; }
	public ChunkPos m_7697_() { return pos; }
	public long m_6319_() { return inhabitedTime; }
	public void m_6141_(long t) { inhabitedTime = t; }
	public void m_8092_(boolean b) { unsaved = b; }
	@Override public BlockState m_8055_(BlockPos p) { return inside(p) ? states[index(p.m_123341_(), p.m_123342_(), p.m_123343_())] : Blocks.f_50016_.m_49966_(); }
	@Override public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
	public void m_8114_(BlockPos p) { blockEntities.remove(p); }

	public BlockState m_6978_(BlockPos p, BlockState state, boolean moving) {
		if (!inside(p))
			return null;
		int i = index(p.m_123341_(), p.m_123342_(), p.m_123343_());
		BlockState old = states[i];
		if (old.equals(state))
			return null;
		states[i] = state;
		// Block onRemove and onPlace callbacks are not called here, unlike Minecraft's LevelChunk,
		// and the moving flag is ignored.
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(p);
			if (state.m_155947_())
				blockEntities.put(p, state.m_60734_().properties().blockEntity.apply(p, state));
		}
		unsaved = true;
		return old;
	}

	/**
	 * Ignores the heightmap type and scans for the highest non-air block; Minecraft keeps a
	 * separate heightmap per type.
	 */
	public int m_5885_(Heightmap.Types type, int x, int z) {
		for (int y = maxY - 1; y >= minY; y--)
			if (!states[index(x, y, z)].m_60795_())
				return y + 1;
		return minY;
	}
}
