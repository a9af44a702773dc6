// Stand-in for Minecraft's ChunkMap: which players see a chunk (not Mojang code).
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
	/**
	 * Fixed here; Minecraft takes this radius from the configured view distance.
	 */
	public static final int VIEW_DISTANCE = 2;
	private final ServerLevel level;

	ChunkMap(ServerLevel level) {
		this.level = level;
	}

	public List<ServerPlayer> m_183262_(ChunkPos pos, boolean edgeOnly) {
		return level.m_6907_().stream().filter(p -> {
			ChunkPos c = p.m_146902_();
			int d = Math.max(Math.abs(c.f_45578_ - pos.f_45578_), Math.abs(c.f_45579_ - pos.f_45579_));
			return edgeOnly ? d == VIEW_DISTANCE : d <= VIEW_DISTANCE;
		}).toList();
	}
}
