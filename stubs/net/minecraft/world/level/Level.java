// Stand-in for Minecraft's Level: chunks of block states, entities, time and the sounds played (not Mojang code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final int minY, maxY;
	protected final Map<Long, LevelChunk> chunks = new HashMap<>(), saved = new HashMap<>();
	protected final List<Entity> entities = new CopyOnWriteArrayList<>();
	private final LevelLightEngine lightEngine = new LevelLightEngine();
	protected final RandomSource random = new RandomSource(0);
	protected long gameTime, dayTime;
	public final List<Sound> sounds = new ArrayList<>();

	public record Sound(SoundEvent event, double x, double y, double z, SoundSource source, float volume, float pitch) {
	}

	protected Level(ResourceKey<Level> dimension, boolean clientSide, int minY, int maxY) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.minY = minY;
		this.maxY = maxY;
	}

	private static ResourceKey<Level> key(String name) { return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(name)); }
	@Override public boolean m_5776_() { return clientSide; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	@Override public int m_141937_() { return minY; }
	@Override public int m_151558_() { return maxY; }
	public long m_46467_() { return gameTime; }
	public long m_46468_() { return dayTime; }
	public RandomSource m_213780_() { return random; }
	public LevelLightEngine m_5518_() { return lightEngine; }
	/**
	 * Always null in this stub, whereas a server-side level in Minecraft returns its server.
	 */
	public MinecraftServer m_7654_() { return null; }
	public boolean m_7232_(int x, int z) { return chunks.containsKey(new ChunkPos(x, z).m_45588_()); }
	public int m_6924_(Heightmap.Types type, int x, int z) { return m_6325_(x >> 4, z >> 4).m_5885_(type, x & 15, z & 15); }
	@Override public BlockEntity m_7702_(BlockPos pos) { return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_7702_(pos); }
	/**
	 * An empty body here, so no clients are told of block changes, unlike Minecraft.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
	public void removeEntity(Entity e) { entities.remove(e); }
	public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
	public Entity m_8791_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
	public List<Entity> m_45933_(Entity except, AABB box) { return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box)).toList(); }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).toList(); }
	public void m_5594_(Player player, BlockPos p, SoundEvent s, SoundSource src, float vol, float pitch) { m_6263_(player, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, s, src, vol, pitch); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent s, SoundSource src, float vol, float pitch) { sounds.add(new Sound(s, x, y, z, src, vol, pitch)); }

	protected abstract LevelChunk newChunk(ChunkPos pos);

	public LevelChunk m_6325_(int x, int z) {
		ChunkPos pos = new ChunkPos(x, z);
		LevelChunk chunk = chunks.get(pos.m_45588_());
		if (chunk == null) {
			chunk = saved.containsKey(pos.m_45588_()) ? saved.remove(pos.m_45588_()) : newChunk(pos);
			chunks.put(pos.m_45588_(), chunk);
			MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
		}
		return chunk;
	}

	public void unloadChunk(ChunkPos pos) {
		LevelChunk chunk = chunks.remove(pos.m_45588_());
		if (chunk != null)
			saved.put(pos.m_45588_(), chunk);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Minecraft returns void air outside the height range; this stub returns the default state
		// of Blocks.f_50016_ instead.
		if (pos.m_123342_() < minY || pos.m_123342_() >= maxY)
			return Blocks.f_50016_.m_49966_();
		return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_8055_(pos);
	}

	/**
	 * Minecraft's setBlock has no door case; there the other half follows its partner through
	 * neighbour shape updates, while this stub copies the open state directly when flag bit 1 is
	 * set.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (pos.m_123342_() < minY || pos.m_123342_() >= maxY)
			return false;
		boolean set = m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_6978_(pos, state, false) != null;
		if (set && (flags & 1) != 0 && state.m_61138_(BlockStateProperties.f_61401_)) { // a door's other half takes its open state
			BlockPos other = pos.m_6630_(state.m_61143_(BlockStateProperties.f_61401_) == DoubleBlockHalf.LOWER ? 1 : -1);
			BlockState s = m_8055_(other);
			if (s.m_60713_(state.m_60734_()) && s.m_61143_(BlockStateProperties.f_61401_) != state.m_61143_(BlockStateProperties.f_61401_) && s.m_61143_(BlockStateProperties.f_61446_) != state.m_61143_(BlockStateProperties.f_61446_))
				m_7731_(other, s.m_61122_(BlockStateProperties.f_61446_), flags);
		}
		return set;
	}

	public boolean m_7967_(Entity e) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)))
			return false;
		entities.add(e);
		return true;
	}

	public Player m_45930_(Entity from, double maxDist) {
		return m_6907_().stream().filter(p -> p.m_20270_(from) <= maxDist).min(Comparator.comparingDouble(p -> p.m_20270_(from))).orElse(null);
	}

	public void tickEntities() {
		for (Entity e : entities)
			if (!e.m_213877_())
				e.m_8119_();
	}
}
