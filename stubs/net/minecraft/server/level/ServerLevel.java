// Stand-in for Minecraft's ServerLevel: loads the chunks around its players, ticks them and its entities (not Mojang code).
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private Set<ChunkPos> watched = new HashSet<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int maxY, ChunkGenerator generator) {
		super(dimension, false, minY, maxY);
		this.server = server;
		chunkSource = new ServerChunkCache(this, generator);
	}

	@Override public MinecraftServer m_7654_() { return server; }
	public ServerChunkCache m_7726_() { return chunkSource; }
	public long m_7328_() { return server.seed; }
	public void m_8615_(long time) { dayTime = time; }
	public StructureTemplateManager m_215082_() { return structureManager; }
	@Override public List<ServerPlayer> m_6907_() { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }

	@Override
	protected LevelChunk newChunk(ChunkPos pos) {
		LevelChunk chunk = new LevelChunk(this, pos);
		chunkSource.m_8481_().fill(chunk);
		return chunk;
	}

	public void tick() {
		gameTime++;
		// Day time advances every tick here; Minecraft skips it when the daylight-cycle game rule
		// is off.
		dayTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		Set<ChunkPos> now = new HashSet<>();
		int d = ChunkMap.VIEW_DISTANCE;
		for (ServerPlayer p : m_6907_())
			for (int x = -d; x <= d; x++)
				for (int z = -d; z <= d; z++)
					now.add(new ChunkPos(p.m_146902_().f_45578_ + x, p.m_146902_().f_45579_ + z));
		for (ChunkPos pos : now) {
			LevelChunk chunk = m_6325_(pos.f_45578_, pos.f_45579_);
			chunk.m_6141_(chunk.m_6319_() + 1);
		}
		watched.removeAll(now);
		// Chunks that no player covers unload at once; Minecraft holds them with tickets and
		// unloads later.
		watched.forEach(this::unloadChunk);
		watched = now;
		tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}
}
