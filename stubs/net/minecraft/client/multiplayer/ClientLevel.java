// Stand-in for Minecraft's ClientLevel: the client's copy of a level, its chunks empty (not Mojang code).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true, -64, 320);
	}

	@Override
	protected LevelChunk newChunk(ChunkPos pos) { return new LevelChunk(this, pos); }
}
