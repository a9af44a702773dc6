// Stand-in for Forge's ChunkEvent (not Forge code).
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
	private final ChunkAccess chunk;

	public ChunkEvent(ChunkAccess chunk) {
		this.chunk = chunk;
	}

	public ChunkAccess getChunk() { return chunk; }
	public LevelAccessor getLevel() { return ((LevelChunk) chunk).m_62953_(); }

	public static class Load extends ChunkEvent {
		public Load(ChunkAccess chunk) {
			super(chunk);
		}
	}
}
