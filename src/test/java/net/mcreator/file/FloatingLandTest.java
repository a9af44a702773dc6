package net.mcreator.file;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FloatingLandTest {
	private static final long SEED = 99;

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	private static Random chunkRandom(int cx, int cz) {
		// Per-chunk random: the seed XOR cx times 341873128712 XOR cz times 132897987541; its
		// first draw is the chance roll.
		return new Random(SEED ^ (cx * 341873128712L) ^ (cz * 132897987541L));
	}

	private static MinecraftServer server(boolean flat, long day) {
		MinecraftServer server = new MinecraftServer(SEED, flat);
		for (int i = 0; i < 30; i++)
			server.tick();
		// Time is set to the start of the given day, for example day 20 becomes 480000.
		server.overworld().m_8615_(day * 24000L);
		return server;
	}

	@Test
	void chunksAreLiftedOnceWithTheirBlockEntitiesInOrder() {
		MinecraftServer server = server(false, 20);
		ServerLevel level = server.overworld();
		level.m_6325_(1, 0);
		// x 20 lies in chunk (1, 0), the chunk the lift is read for.
		int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, 20, 4);
		BlockPos signPos = new BlockPos(20, y, 4);
		level.m_7731_(signPos, Blocks.f_50095_.m_49966_(), 3);
		SignBlockEntity sign = (SignBlockEntity) level.m_7702_(signPos);
		sign.m_276956_(sign.m_277142_().m_276913_(0, Component.m_237113_("hi")), true);
		level.m_7731_(new BlockPos(21, y, 4), Blocks.f_49990_.m_49966_(), 3);
		ServerPlayer viewer = server.placePlayer("Viewer", level, 40, 40);
		Random rand = chunkRandom(1, 0);
		rand.nextDouble();
		// The lift is 5 + nextInt(96), so from 5 to 100 blocks.
		int lift = 5 + rand.nextInt(96);
		// The test relies on seed 99 giving a lift below 20.
		assertTrue(lift < 20);
		server.tick();
		BlockPos lifted = signPos.m_6630_(lift);
		// The whole column moves up by lift: sign text, water beside it and the blocks below keep
		// their places relative to each other.
		assertEquals("hi", ((SignBlockEntity) level.m_7702_(lifted)).m_277142_().getMessage(0).getString());
		assertEquals(Blocks.f_50493_, level.m_8055_(lifted.m_6630_(-3)).m_60734_());
		assertEquals(Blocks.f_50069_, level.m_8055_(lifted.m_6630_(-4)).m_60734_());
		assertEquals(Blocks.f_50016_, level.m_8055_(lifted.m_6630_(1)).m_60734_());
		assertEquals(Blocks.f_49990_, level.m_8055_(new BlockPos(21, y + lift, 4)).m_60734_());
		// The old bottom at y -60 becomes air, and y 319 at the chunk corner gets a marker block.
		assertEquals(Blocks.f_50016_, level.m_8055_(new BlockPos(20, -60, 4)).m_60734_());
		assertEquals(Blocks.f_50454_, level.m_8055_(new BlockPos(16, 319, 0)).m_60734_());
		// A viewer 40 blocks away gets a full chunk packet so clients see the move.
		assertTrue(viewer.f_8906_.sent.stream().anyMatch(p -> p instanceof ClientboundLevelChunkWithLightPacket c && c.pos.equals(new ChunkPos(1, 0))));
		// Later ticks must not lift the chunk again or lose the sign's block entity.
		for (int i = 0; i < 45; i++)
			server.tick();
		assertInstanceOf(SignBlockEntity.class, level.m_7702_(lifted));
	}

	@Test
	void flatWorldsAndDayZeroStayDown() {
		for (MinecraftServer server : new MinecraftServer[]{server(true, 20), server(false, 0)}) {
			ServerLevel level = server.overworld();
			int before = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, 3, 3);
			server.placePlayer("Stander", level, 3, 3);
			// 21 ticks in a flat world, or on day 0, must leave the ground height and the y 319
			// marker unchanged.
			for (int i = 0; i < 21; i++)
				server.tick();
			assertEquals(before, level.m_6924_(Heightmap.Types.MOTION_BLOCKING, 3, 3));
			assertNotEquals(Blocks.f_50454_, level.m_8055_(new BlockPos(0, 319, 0)).m_60734_());
		}
	}

	@Test
	void missingNoAppearsAboveNewChunksStillLoaded() {
		MinecraftServer server = server(true, 20);
		ServerLevel level = server.overworld();
		int cx = 0;
		// The first chunk along z 0 whose chance draw is at most 0.3 gets the structure.
		while (chunkRandom(cx, 0).nextDouble() > 0.3)
			cx++;
		Random rand = chunkRandom(cx, 0);
		rand.nextDouble();
		int x = cx * 16 + rand.nextInt(16), z = rand.nextInt(16);
		StructureTemplate template = level.m_215082_().m_230407_(new ResourceLocation("file", "missingno")).orElseThrow();
		int[] o = template.offsets.get(0);
		level.m_6325_(cx, 0);
		// The position is the column height plus 67 plus the template's first offset.
		BlockPos at = new BlockPos(x + o[0], level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z) + 67 + o[1], z + o[2]);
		level.unloadChunk(new ChunkPos(cx, 0));
		server.tick();
		// The first tick after unloading places nothing; the second does.
		assertEquals(Blocks.f_50016_, level.m_8055_(at).m_60734_());
		server.tick();
		assertEquals(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("file", "missingno")), level.m_8055_(at).m_60734_());
		int top = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, at.m_123341_(), at.m_123343_());
		level.unloadChunk(new ChunkPos(cx, 0));
		level.m_6325_(cx, 0);
		server.tick();
		// Reloading the chunk must not place the structure a second time.
		assertEquals(top, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, at.m_123341_(), at.m_123343_()), "placed once");
		assertTrue(level.m_215082_().m_230407_(new ResourceLocation("file", "nothing")).isEmpty());
	}
}
