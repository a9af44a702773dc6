// Stand-in for Minecraft's chunk packet: carries the chunk's position and a copy of its blocks (not Mojang code).
package net.minecraft.network.protocol.game;

import java.util.BitSet;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ClientboundLevelChunkWithLightPacket implements Packet<Object> {
	public final ChunkPos pos;
	public final BlockState[] blocks;

	public ClientboundLevelChunkWithLightPacket(LevelChunk chunk, LevelLightEngine light, BitSet skyLight, BitSet blockLight) {
		pos = chunk.m_7697_();
		blocks = chunk.states.clone();
	}
}
