/*
 * Checks server-side rules for the eyes entities, water movement and login. JUnit builds a new
 * instance for each test, so the constructor loads the mod for the dedicated server and creates a
 * fresh server with one player at (0.5, 0.5). The eyes helper places a chosen eyes variant ahead
 * on the z axis with a stored look counter. only() asserts that exactly one mob remains near the
 * player, which is how the replacement of one variant by another is observed.
 */
package net.mcreator.file;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EyesWaterOsTest {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	EyesWaterOsTest() {
		ModLoader.load(Dist.DEDICATED_SERVER);
		server = new MinecraftServer(1, true);
		level = server.overworld();
		player = server.placePlayer("Alex", level, 0.5, 0.5);
	}

	Mob eyes(String id, double z, int lookTime) {
		Mob m = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", id)).m_20615_(level);
		// Placed at the player's height and x with yaw 90, so only its z distance from the player
		// varies.
		m.m_7678_(0.5, player.m_20186_(), z, 90, 0);
		m.getPersistentData().m_128405_("LookTime", lookTime);
		level.m_7967_(m);
		return m;
	}

	Mob only() {
		// Searches a box grown by 60 around the player, so mobs farther out than that are not
		// counted.
		var all = level.m_45976_(Mob.class, player.m_20191_().m_82400_(60));
		assertEquals(1, all.size());
		return all.get(0);
	}

	String id(Mob m) { return ForgeRegistries.ENTITY_TYPES.getKey(m.m_6095_()).m_135815_(); }

	@Test
	void lookedAtEyesOpenOnServerTick() {
		Mob e = eyes("eyes", 5.5, 0);
		// Health and vertical motion are set here so the replacement can be checked for carrying
		// them over.
		e.m_21153_(7);
		e.m_20334_(0, 0.3, 0);
		// The player starts facing the mob 5 blocks ahead; one server tick swaps it for the open
		// variant, keeping z, yaw, health and motion, turning its head to -180 and setting the
		// look counter to 1.
		server.tick();
		Mob open = only();
		assertEquals("eyes_open", id(open));
		assertEquals(5.5, open.m_20189_());
		assertEquals(90, open.m_146908_());
		assertEquals(7, open.m_21223_());
		assertEquals(0.3, open.m_20184_().f_82480_);
		assertEquals(-180, open.f_20885_, 1e-3);
		assertEquals(1, open.getPersistentData().m_128451_("LookTime"));
	}

	@Test
	void eyesTransitions() {
		Mob open = eyes("eyes_open", 5.5, 19);
		// At look count 19, one tick costs the player 2 health (20 to 18).
		open.m_8119_();
		assertEquals(18, player.m_21223_());
		open.getPersistentData().m_128405_("LookTime", 59);
		// At 59, the next tick replaces it with the attacking variant.
		open.m_8119_();
		Mob attack = only();
		assertEquals("eyes_attack", id(attack));
		// Two ticks of the attacker target the player, set the hunted counter to 5 and play the
		// attack sound once, leaving the sound cooldown at 99.
		attack.m_8119_();
		attack.m_8119_();
		assertSame(player, attack.m_5448_());
		assertEquals(5, player.getPersistentData().m_128451_("HuntedByEyes"));
		assertEquals(1, level.sounds.size());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", "openyoureyes")), level.sounds.get(0).event());
		assertEquals(99, attack.getPersistentData().m_128451_("SoundCooldown"));
		attack.m_146870_();
		// At yaw 180 the player looks away: the count drops from 3 to 1 after one tick, and the
		// next tick closes the eyes again.
		player.m_146922_(180);
		Mob away = eyes("eyes_open", 5.5, 3);
		away.m_8119_();
		assertEquals(1, away.getPersistentData().m_128451_("LookTime"));
		away.m_8119_();
		assertEquals("eyes", id(only()));
		only().m_146870_();
		// At 45 blocks, even a count of 30 closes the eyes after one tick.
		eyes("eyes_open", 45.5, 30).m_8119_();
		assertEquals("eyes", id(only()));
	}

	@Test
	void waterStopsSwimmingAndSinksOnServerTick() {
		// In water while sprinting and swimming, one server tick clears both states, stands the
		// player up, scales horizontal motion by 0.9 (0.1 to 0.09, -0.2 to -0.18) and sets
		// vertical motion to -0.02.
		level.m_7731_(player.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
		player.m_6858_(true);
		player.m_20282_(true);
		player.m_20124_(Pose.SWIMMING);
		player.m_20334_(0.1, 0, -0.2);
		server.tick();
		assertFalse(player.m_20142_() || player.m_6069_());
		assertEquals(Pose.STANDING, player.m_20089_());
		Vec3 v = player.m_20184_();
		assertEquals(0.09, v.f_82479_, 1e-9);
		assertEquals(-0.02, v.f_82480_, 1e-9);
		assertEquals(-0.18, v.f_82481_, 1e-9);
	}

	@Test
	void waterRuleBounds() {
		BlockPos feet = player.m_20183_();
		level.m_7731_(feet, Blocks.f_49990_.m_49966_(), 3);
		// A single player tick in water with vertical motion -0.05 or 0.01 leaves all three
		// components unchanged.
		for (double y : new double[] {-0.05, 0.01}) {
			player.m_20334_(0.1, y, 0.1);
			player.m_8119_();
			Vec3 v = player.m_20184_();
			assertArrayEquals(new double[] {0.1, y, 0.1}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_});
		}
		// With the block at the feet replaced by f_50016_, sprinting survives the tick and
		// vertical motion stays -0.01.
		level.m_7731_(feet, Blocks.f_50016_.m_49966_(), 3);
		player.m_6858_(true);
		player.m_20334_(0.1, -0.01, 0.1);
		player.m_8119_();
		assertTrue(player.m_20142_());
		assertEquals(-0.01, player.m_20184_().f_82480_);
	}

	@Test
	void loginOnLinuxIsKicked() {
		// This login is refused with the fixed message, and the player ends up neither listed by
		// the server nor in the level.
		ServerPlayer p = server.login("Steve");
		assertEquals("Microsoft Windows is required for this mod, Linux/Mac OS support is not coming.", p.f_8906_.disconnectReason.getString());
		assertFalse(server.getPlayers().contains(p) || level.m_6907_().contains(p));
	}
}
