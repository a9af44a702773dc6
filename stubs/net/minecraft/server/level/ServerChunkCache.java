// Stand-in for Minecraft's ServerChunkCache (not Mojang code).
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	public final ChunkMap f_8325_;
	private final ChunkGenerator generator;

	ServerChunkCache(ServerLevel level, ChunkGenerator generator) {
		f_8325_ = new ChunkMap(level);
		this.generator = generator;
	}

	public ChunkGenerator m_8481_() { return generator; }
}
