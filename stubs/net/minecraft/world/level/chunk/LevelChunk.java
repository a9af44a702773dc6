// Stand-in for Minecraft's LevelChunk (not Mojang code).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
	private final Level level;

	public LevelChunk(Level level, ChunkPos pos) {
		super(pos, level.m_141937_(), level.m_151558_());
		this.level = level;
	}

	public Level m_62953_() { return level; }
}
