/*
 * Tests how a MinecraftServer world is altered after ModLoader.load: which entities and item
 * stacks a level refuses or converts, and which blocks ticks replace in loaded chunks. It also
 * checks how flat, nether, end and player-visited chunks differ, how many chunks one tick handles,
 * and which players are sent a changed chunk. Each test builds its own servers.
 */
package net.mcreator.file;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OlderTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	private static Block at(Level level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private static void put(Level level, int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	/**
	 * Counts Blocks.f_50752_ in the 256 columns of the 16 by 16 square starting at (minX, minZ) at
	 * y = 4. Here i / 16 is the x offset and i % 16 the z offset, so i = 37 reads (minX + 2, 4,
	 * minZ + 5).
	 */
	private static long bedrockAtY4(Level level, int minX, int minZ) {
		return IntStream.range(0, 256).filter(i -> at(level, minX + i / 16, 4, minZ + i % 16) == Blocks.f_50752_).count();
	}

	/**
	 * Returns a server built from 7 and the flat flag that has already run 30 ticks; tests using
	 * it load their own chunks with m_6325_ only afterwards.
	 */
	private static MinecraftServer drained(boolean flat) {
		MinecraftServer server = new MinecraftServer(7, flat);
		for (int i = 0; i < 30; i++)
			server.tick();
		return server;
	}

	@Test
	void oldItemsAndMobs() {
		MinecraftServer server = new MinecraftServer(7, false);
		ServerLevel level = server.overworld();
		// The server level refuses an EntityType.f_20562_ entity, yet a ClientLevel accepts one
		// below and a f_20510_ entity is accepted here, so the refusal needs both that type and a
		// server level.
		assertFalse(level.m_7967_(EntityType.f_20562_.m_20615_(level)));
		Entity pig = EntityType.f_20510_.m_20615_(level);
		assertTrue(level.m_7967_(pig));
		assertTrue(new ClientLevel(Level.f_46428_).m_7967_(EntityType.f_20562_.m_20615_(level)));
		// The counts 5 and 3 let the toString checks prove that a stack keeps its size when its
		// item is swapped: 5 of f_151050_ must become 5 of f_41834_.
		ItemEntity banned = new ItemEntity(level, 0, 80, 0, new ItemStack(Items.f_42364_));
		ItemEntity rawIron = new ItemEntity(level, 0, 80, 0, new ItemStack(Items.f_151050_, 5));
		ItemEntity rawGold = new ItemEntity(level, 0, 80, 0, new ItemStack(Items.f_151053_, 3));
		level.m_7967_(banned);
		level.m_7967_(rawIron);
		level.m_7967_(rawGold);
		assertTrue(banned.m_213877_());
		assertEquals("5 " + Items.f_41834_, rawIron.m_32055_().toString());
		assertEquals("3 " + Items.f_41833_, rawGold.m_32055_().toString());
		ServerPlayer player = server.placePlayer("Steve", level, 0.5, 0.5);
		// Slot 40 gets the same item that the level removed as an entity above; one tick must
		// clear that slot and leave slot 3 as it was.
		player.m_150109_().m_6836_(40, new ItemStack(Items.f_42364_));
		player.m_150109_().m_6836_(3, new ItemStack(Items.f_41834_));
		server.tick();
		assertTrue(player.m_150109_().m_8020_(40).m_41619_());
		assertEquals(Items.f_41834_, player.m_150109_().m_8020_(3).m_41720_());
		BlockPos log = new BlockPos(0, 90, 0);
		assertFalse(ForgeHooks.onToolUse(level, log, ToolActions.AXE_STRIP, Blocks.f_50010_.m_49966_()));
		assertTrue(ForgeHooks.onToolUse(level, log, ToolActions.SHOVEL_FLATTEN, Blocks.f_50010_.m_49966_()));
	}

	@Test
	void oldTerrainIsFilteredAndResent() {
		MinecraftServer server = drained(false);
		ServerLevel level = server.overworld();
		level.m_6325_(5, 5);
		put(level, 80, 70, 80, Blocks.f_50569_);
		put(level, 81, 70, 80, Blocks.f_50575_);
		put(level, 82, 70, 80, Blocks.f_50619_);
		// Near at (88, 88) stands in chunk (5, 5), the chunk holding x and z 80 to 95. Far at
		// (1000, 1000) is in chunk (62, 62), so only Near should receive the packet for (5, 5).
		ServerPlayer near = server.placePlayer("Near", level, 88, 88), far = server.placePlayer("Far", level, 1000, 1000);
		server.tick();
		assertEquals(Blocks.f_50016_, at(level, 80, -10, 80));
		assertEquals(Blocks.f_50752_, at(level, 85, 0, 85));
		assertEquals(Blocks.f_50016_, at(level, 80, 70, 80));
		assertEquals(Blocks.f_49990_, at(level, 81, 70, 80));
		assertEquals(Blocks.f_50094_, at(level, 82, 70, 80));
		// The y = 4 layer must be mixed: any count from 1 to 255, such as 40, passes, while 0 or a
		// full 256 fails.
		long scattered = bedrockAtY4(level, 80, 80);
		assertTrue(scattered > 0 && scattered < 256, "scattered bedrock at y=4: " + scattered);
		assertTrue(near.f_8906_.sent.stream().anyMatch(p -> p instanceof ClientboundLevelChunkWithLightPacket c && c.pos.equals(new ChunkPos(5, 5))));
		assertTrue(far.f_8906_.sent.stream().noneMatch(p -> p instanceof ClientboundLevelChunkWithLightPacket c && c.pos.equals(new ChunkPos(5, 5))));
	}

	@Test
	void flatNetherEndAndInhabitedChunks() {
		MinecraftServer flat = drained(true);
		flat.overworld().m_6325_(1, 1);
		put(flat.overworld(), 17, -10, 17, Blocks.f_50069_);
		put(flat.overworld(), 18, 10, 17, Blocks.f_50569_);
		ServerLevel nether = flat.getLevel(Level.f_46429_), end = flat.getLevel(Level.f_46430_);
		nether.m_6325_(0, 0);
		put(nether, 1, 50, 1, Blocks.f_50569_);
		put(nether, 2, 50, 1, Blocks.f_50619_);
		end.m_6325_(0, 0);
		put(end, 1, 70, 1, Blocks.f_50619_);
		// After two ticks the flat overworld keeps the block at y = -10, which the non-flat server
		// in oldTerrainIsFilteredAndResent reads as f_50016_, yet it still clears the f_50569_ at
		// y = 10.
		flat.tick();
		flat.tick();
		assertEquals(Blocks.f_50069_, at(flat.overworld(), 17, -10, 17));
		assertEquals(Blocks.f_50016_, at(flat.overworld(), 18, 0, 17));
		assertEquals(Blocks.f_50016_, at(flat.overworld(), 18, 10, 17));
		int top = nether.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, 5, 5) - 1;
		assertEquals(Blocks.f_50135_, at(nether, 5, top, 5));
		assertEquals(Blocks.f_50134_, at(nether, 1, 50, 1));
		assertEquals(Blocks.f_50134_, at(nether, 2, 50, 1));
		assertEquals(Blocks.f_50016_, at(end, 1, 70, 1));

		MinecraftServer server = drained(false);
		ServerLevel level = server.overworld();
		ServerPlayer player = server.placePlayer("Walker", level, 8, 8);
		for (int i = 0; i < 20; i++)
			server.tick();
		put(level, 3, 70, 3, Blocks.f_50569_);
		// Moving Walker to (5000, 80, 5000) for one tick must unload chunk (0, 0). Reloaded, it
		// reports m_6319_ above 0 after the 20 ticks spent near it, and the next tick leaves the
		// f_50569_ at (3, 70, 3) in place.
		player.m_6034_(5000, 80, 5000);
		server.tick();
		assertFalse(level.m_7232_(0, 0));
		LevelChunk again = level.m_6325_(0, 0);
		assertTrue(again.m_6319_() > 0);
		server.tick();
		assertEquals(Blocks.f_50569_, at(level, 3, 70, 3));
	}

	@Test
	void twoChunksATick() {
		MinecraftServer server = drained(false);
		ServerLevel level = server.overworld();
		for (int cx = 10; cx < 13; cx++) {
			level.m_6325_(cx, 0);
			put(level, cx * 16, 70, 0, Blocks.f_50569_);
		}
		// The first tick clears chunks 10 and 11 but not 12, and only the second tick reaches 12,
		// so one tick handles two of the three loaded chunks.
		server.tick();
		assertEquals(Blocks.f_50016_, at(level, 160, 70, 0));
		assertEquals(Blocks.f_50016_, at(level, 176, 70, 0));
		assertEquals(Blocks.f_50569_, at(level, 192, 70, 0));
		server.tick();
		assertEquals(Blocks.f_50016_, at(level, 192, 70, 0));
		// filtered once: loading the chunk again adds no more scattered bedrock
		long scattered = bedrockAtY4(level, 160, 0);
		level.unloadChunk(new ChunkPos(10, 0));
		level.m_6325_(10, 0);
		server.tick();
		assertEquals(scattered, bedrockAtY4(level, 160, 0));
	}
}
