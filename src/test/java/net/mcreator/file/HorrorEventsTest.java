/*
 * Exercises each server-side horror event through the filemod command, and through the random
 * trigger that also starts them. Every test starts a fresh server and overworld and pushes the
 * mod's private global cooldown far out, so random events stay quiet. It also reseeds the mod's
 * private Random, taken once by reflection after loading, to 7 so outcomes repeat. Helpers place
 * players, run commands, advance server ticks, and count recorded sounds and entities by registry
 * path. Client-side timers that events set are read directly from RandomHorrorEvents statics.
 */
package net.mcreator.file;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

class HorrorEventsTest {
	static MinecraftServer server;
	static ServerLevel level;
	static Random rand;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
		// This is the same Random instance the mod draws from, so reseeding it steers later
		// events.
		rand = (Random) field("rand").get(null);
	}

	@BeforeEach
	void start() throws Exception {
		server = new MinecraftServer(1, true);
		level = server.overworld();
		// A cooldown of a million ticks keeps random events from firing; randomTriggerGates sets
		// it back to 0.
		field("globalCooldown").setInt(null, 1_000_000);
		rand.setSeed(7);
	}

	static Field field(String n) throws Exception { Field f = RandomHorrorEvents.class.getDeclaredField(n); f.setAccessible(true); return f; }

	static ServerPlayer player(String n) { return server.placePlayer(n, level, 0.5, 0.5); }
	static int run(ServerPlayer p, String c) throws CommandSyntaxException { return server.runCommand(p.m_20203_(), "filemod " + c); }
	static void tick(int n) { for (int i = 0; i < n; i++) server.tick(); }
	static BlockState at(BlockPos p) { return level.m_8055_(p); }
	static double dist(Entity a, Entity b) { return Math.hypot(a.m_20185_() - b.m_20185_(), a.m_20189_() - b.m_20189_()); }
	/**
	 * Matches a recorded sound either by the event object or by its location string, so callers
	 * may pass either form.
	 */
	static long played(Object e) { return level.sounds.stream().filter(s -> s.event() == e || s.event().m_11660_().toString().equals(e)).count(); }
	static String last(List<Component> l) { return l.get(l.size() - 1).getString(); }
	/**
	 * Scans a box 20000 wide and 2000 tall and compares only the path of each registry key,
	 * ignoring its namespace.
	 */
	static List<Entity> all(String id) { return level.m_45933_(null, new AABB(-1e4, -1e3, -1e4, 1e4, 1e3, 1e4)).stream().filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_().equals(id)).toList(); }

	static Mob spawn(String id, double x, double z) {
		Mob m = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
		// Takes the first player's height, so a player must be placed before anything is spawned.
		m.m_7678_(x, server.getPlayers().get(0).m_20186_(), z, 0, 0);
		level.m_7967_(m);
		return m;
	}

	@Test
	void command() throws Exception {
		ServerPlayer a = player("Alex"), b = player("Bo");
		assertEquals(1, run(a, "night"));
		assertEquals(18000, level.m_46468_());
		// The name matches regardless of case ('bo' reaches Bo), and the fake join arrives both as
		// chat text and as a player-list packet.
		assertEquals(1, run(a, "fakejoin bo"));
		assertEquals("§eEntitynamemissing has joined the game", last(b.messages));
		assertEquals(List.of("Entitynamemissing"), ((ClientboundPlayerInfoUpdatePacket) b.f_8906_.sent.get(0)).names);
		b.permissionLevel = 1;
		// At permission level 1 the command is not recognised at all.
		assertTrue(assertThrows(Exception.class, () -> run(b, "night")).getMessage().startsWith("Unknown"));
		assertEquals("No player was found", assertThrows(Exception.class, () -> run(a, "lava Nobody")).getMessage());
		// Every subcommand run from a source with no entity fails before acting.
		for (String n : "night lava shake kick bsod nuker shuffle shrink stare spy forceattack fakejoin mimic stevefilling chunklock killmobs diamondtrap grace notch doorspam footsteps salt eyes screamer shapeshift".split(" "))
			assertTrue(assertThrows(Exception.class, () -> server.runCommand(new CommandSourceStack(server, null, 4), "filemod " + n)).getMessage().startsWith("A player is required"));
	}

	@Test
	void worldEvents() throws Exception {
		var p = player("W");
		BlockPos o = p.m_20183_(), door = o.m_7918_(20, 0, 0), shell = o.m_7918_(5, 3, -2);
		// Lava appears five blocks above the player's feet; the diamond trap clears it and places
		// its block at offset (5, 3, -2).
		run(p, "lava");
		assertTrue(at(o.m_6630_(5)).m_60713_(Blocks.f_49991_));
		run(p, "diamondtrap");
		assertTrue(at(o.m_6630_(5)).m_60795_() && at(shell).m_60713_(Blocks.f_50090_));
		run(p, "nuker");
		// One tick into the nuker, the trap block and the block two below the feet are air, and
		// f_50752_ sits four below.
		tick(1);
		assertTrue(at(shell).m_60795_() && at(o.m_7918_(0, -2, 0)).m_60795_() && at(o.m_7918_(0, -4, 0)).m_60713_(Blocks.f_50752_));
		// By 140 ticks the nuker is finished: stone placed where the trap was survives the next
		// tick.
		tick(139);
		level.m_7731_(shell, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(door, Blocks.f_50154_.m_49966_(), 3);
		// Lower and upper halves of a door 20 blocks east of the player.
		level.m_7731_(door.m_6630_(1), Blocks.f_50154_.m_49966_().m_61122_(f_61401_), 3);
		tick(1);
		assertTrue(at(shell).m_60713_(Blocks.f_50069_));
		run(p, "doorspam");
		// Door spam has both halves open at tick 5 and closed at tick 6; over the following 200
		// ticks, 28 open sounds are recorded in total.
		tick(5);
		assertTrue(at(door).m_61143_(f_61446_) && at(door.m_6630_(1)).m_61143_(f_61446_));
		tick(1);
		assertFalse(at(door).m_61143_(f_61446_) || at(door.m_6630_(1)).m_61143_(f_61446_));
		tick(200);
		assertEquals(28, played("minecraft:block.wooden_door.open"));
	}

	@Test
	void entityEvents() throws Exception {
		var p = player("E");
		Mob pig = spawn("pig", 10, 0), far = spawn("pig", 300, 0);
		// The pig targets the player before stare; one tick later it has no target and looks at
		// the player instead.
		pig.m_6710_(p);
		run(p, "stare");
		tick(1);
		assertNull(pig.m_5448_());
		assertSame(p, pig.m_21563_().lookAt);
		run(p, "stevefilling");
		var skins = all("inverted_skin");
		// Stevefilling spawns 25 inverted skins and produces one chat line and one sound.
		assertEquals(25, skins.size());
		assertEquals("thisismysoulcollection you re next", last(p.messages));
		assertEquals(1, played(SoundEvents.f_215750_));
		run(p, "eyes");
		// Eyes spawn 30 blocks away horizontally.
		assertEquals(30, dist(all("eyes").get(0), p), 1e-6);
		run(p, "killmobs");
		assertFalse(pig.m_6084_());
		// Killmobs spares the pig 300 blocks away and the inverted skins.
		assertTrue(far.m_6084_() && skins.get(0).m_6084_());
		run(p, "spy");
		var spy = all("entitynamemissing").get(0);
		assertEquals(40, dist(spy, p), 1e-6);
		// Both spots are about 40 blocks from the player; the -z one keeps the spy, while the +z
		// one removes it and yields exactly one of a sound or an attacker.
		spy.m_7678_(0, spy.m_20186_(), -39.5, 0, 0);
		tick(1);
		assertTrue(spy.m_6084_());
		spy.m_7678_(0, spy.m_20186_(), 40.5, 0, 0);
		tick(1);
		assertFalse(spy.m_6084_());
		assertEquals(1, played(SoundEvents.f_11852_) + all("entitynamemissing_attack").size());
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
		p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
		// The mimic spawns 15 blocks away, named after the player and holding the player's chest
		// and main-hand items.
		run(p, "mimic");
		var mimic = (Mob) all("mimic").get(0);
		assertEquals(15, dist(mimic, p), 1e-6);
		assertEquals(List.of("E", Items.f_42473_, Items.f_42388_), List.of(mimic.m_7770_().getString(), mimic.m_6844_(EquipmentSlot.CHEST).m_41720_(), mimic.m_21205_().m_41720_()));
		// With the player 3 blocks from the mimic, one tick leaves a sign at its spot and gives
		// the player an effect at amplifier 1.
		p.m_7678_(mimic.m_20185_() + 3, p.m_20186_(), mimic.m_20189_(), 0, 0);
		tick(1);
		var sign = ((SignBlockEntity) level.m_7702_(mimic.m_20183_())).m_277142_();
		assertEquals("tric ked", sign.getMessage(0).getString() + " " + sign.getMessage(1).getString());
		assertEquals(1, p.m_21124_(MobEffects.f_19610_).m_19564_());
	}

	@Test
	void playerEvents() throws Exception {
		ServerPlayer p = player("P"), k = player("K");
		var inv = p.m_150109_();
		List<Integer> now = new ArrayList<>();
		// Slot i holds a stack of count i, so after the shuffle the counts must still be all
		// distinct but out of order.
		for (int i = 0; i < 36; i++)
			inv.m_6836_(i, new ItemStack(Items.f_42472_, i));
		run(p, "shuffle");
		tick(1);
		for (int i = 0; i < 36; i++)
			now.add(inv.m_8020_(i).m_41613_());
		assertTrue(Set.copyOf(now).size() == 36 && !now.equals(now.stream().sorted().toList()));
		run(p, "footsteps");
		// Footsteps produce 5 step sounds within 41 ticks, the first of them 2 blocks behind the
		// player on z.
		tick(41);
		var steps = level.sounds.stream().filter(s -> s.event() == SoundType.f_56740_.m_56776_()).toList();
		assertEquals(5, steps.size());
		assertEquals(p.m_20189_() - 2, steps.get(0).z(), 1e-6);
		run(p, "bsod");
		run(p, "chunklock");
		// Both client timers are plain statics that the server-side commands set directly.
		assertEquals(100, RandomHorrorEvents.overlayTimer);
		assertEquals(2400, RandomHorrorEvents.chunkLockTimerClient);
		run(k, "kick");
		// The kicked player gets a connection-reset reason and is removed from the server and the
		// level.
		assertTrue(k.f_8906_.disconnectReason.getString().endsWith("Connection reset"));
		assertFalse(server.getPlayers().contains(k) || level.m_6907_().contains(k));
	}

	@Test
	void timedEvents() throws Exception {
		var p = player("T");
		// Screamer applies an effect for 600 ticks, plays one scream and locks the client FOV for
		// 600 ticks; one tick later a distance warning shows on the action bar.
		run(p, "screamer");
		assertEquals(600, p.m_21124_(MobEffects.f_19610_).m_19557_());
		assertEquals(1, played("file:screammouth"));
		assertEquals(600, RandomHorrorEvents.fovLockTimerClient);
		tick(1);
		assertEquals("§c§l250 BLOCKS AWAY", last(p.actionBar));
		// After 600 more ticks the screaming entity stands 3 blocks ahead on z.
		tick(600);
		assertEquals(p.m_20189_() + 3, all("ihavenomouthbutimostscream").get(0).m_20189_(), 1e-6);
		run(p, "notch");
		assertEquals("§eNotch joined the game", last(p.messages));
		assertEquals(List.of("Notch"), ((ClientboundPlayerInfoUpdatePacket) p.f_8906_.sent.get(0)).names);
		// Within 120 ticks the gearing-up entity is replaced by an armed one, five sounds of two
		// kinds have played and it has chatted; killing it sends a leave line, with a player-list
		// removal as the second packet.
		tick(120);
		assertTrue(all("notchgearup").isEmpty());
		var notch = (Mob) all("notchraptured").get(0);
		assertSame(Items.f_42388_, notch.m_21205_().m_41720_());
		assertEquals(5, played(SoundEvents.f_11673_) + played(SoundEvents.f_12019_));
		assertTrue(last(p.messages).startsWith("<Notch>"));
		notch.m_6074_();
		tick(1);
		assertEquals("§eNotch left the game", last(p.messages));
		assertInstanceOf(ClientboundPlayerInfoRemovePacket.class, p.f_8906_.sent.get(1));
	}

	@Test
	void graceKillsWhoMoves() throws Exception {
		var p = player("G");
		run(p, "grace");
		assertEquals(1, played("file:gracerest"));
		assertEquals(1, RandomHorrorEvents.graceClientPhase);
		// Moving and turning during phase 1 does not kill; after 100 ticks phase 2 begins.
		p.m_7678_(5, p.m_20186_(), 5, 40, 0);
		tick(100);
		assertTrue(p.m_6084_());
		assertEquals(2, RandomHorrorEvents.graceClientPhase);
		// Turning 10 degrees in phase 2 kills on the next tick, plays the kill sound and starts a
		// 20-tick client shake.
		p.m_146922_(50);
		tick(1);
		assertFalse(p.m_6084_());
		assertEquals(1, played("file:gracekill"));
		assertEquals(20, RandomHorrorEvents.graceShakeTimerClient);
	}

	@Test
	void attackEndsWhenPlayerDies() throws Exception {
		var p = player("A");
		run(p, "forceattack");
		// The attacker spawns 5 blocks away; within 20 ticks it plays its sound, chats once and
		// sets the client attack flag.
		assertEquals(5, dist(all("entitynamemissing_attack").get(0), p), 1e-6);
		tick(20);
		assertEquals(1, played("file:pcmine"));
		assertEquals("<Entitynamemissing> dontrunaway", last(p.messages));
		assertTrue(RandomHorrorEvents.isUnderAttackClient);
		// After the player dies, 20 ticks remove the attacker and clear the flag, and no further
		// chat is sent.
		p.m_6074_();
		tick(20);
		assertTrue(all("entitynamemissing_attack").isEmpty());
		assertFalse(RandomHorrorEvents.isUnderAttackClient);
		assertEquals(1, p.messages.size());
	}

	@Test
	void shapeshiftedMobDiesIntoSalt() throws Exception {
		var p = player("S");
		List<Mob> mobs = new ArrayList<>();
		// Twenty pigs and cows are placed along x from 0 to 38; the glitchling is never marked.
		for (int i = 0; i < 20; i++)
			mobs.add(spawn(i % 2 == 0 ? "pig" : "cow", 2 * i, 10));
		Mob other = spawn("file:glitchling", 5, 5);
		run(p, "shapeshift");
		var marked = mobs.stream().filter(m -> m.getPersistentData().m_128471_("IsShapeshifted")).toList();
		assertTrue(!marked.isEmpty() && marked.size() < 20 && !other.getPersistentData().m_128471_("IsShapeshifted"));
		assertEquals(2f, marked.get(0).getPersistentData().m_128457_("CustomScale"));
		// An unmarked death leaves no salt, while a marked one drops salt exactly where the mob
		// died.
		mobs.stream().filter(m -> !marked.contains(m)).findFirst().get().m_6074_();
		assertTrue(all("salt").isEmpty());
		marked.get(0).m_6074_();
		assertEquals(0, all("salt").get(0).m_20182_().m_82546_(marked.get(0).m_20182_()).m_82553_());
	}

	@Test
	void touchingSaltGivesDarkness() throws Exception {
		var p = player("Z");
		run(p, "salt");
		var salt = all("salt").get(0);
		// Salt spawns 75 blocks away and does nothing at that range; one tick standing on it gives
		// an effect lasting 500 ticks at amplifier 3.
		assertEquals(75, dist(salt, p), 1e-6);
		tick(1);
		assertNull(p.m_21124_(MobEffects.f_216964_));
		p.m_7678_(salt.m_20185_(), p.m_20186_(), salt.m_20189_(), 0, 0);
		tick(1);
		var dark = p.m_21124_(MobEffects.f_216964_);
		assertEquals(List.of(500, 3), List.of(dark.m_19557_(), dark.m_19564_()));
	}

	// first draw passes the chance, next picks this index of the pool
	static long seed(int poolSize, int index) {
		// Tries seeds 0, 1, 2 and so on, returning the first that fits; at a chance of 0.000078
		// this takes about 12,800 times poolSize tries on average, around 282,000 for a pool of
		// 22.
		for (long s = 0;; s++) {
			Random r = new Random(s);
			if (r.nextDouble() < 0.000078 && r.nextInt(poolSize) == index)
				return s;
		}
	}

	@Test
	void randomTriggerGates() throws Exception {
		var p = player("R");
		RandomHorrorEvents.onPlayerLogin(new PlayerEvent.PlayerLoggedInEvent(p));
		field("globalCooldown").setInt(null, 0);
		// The seed is replaced one tick after login with cooldown 0, so the roll it steers comes
		// later.
		tick(1);
		rand.setSeed(seed(2, 0)); // night
		// Time rises by one per tick up to 2500, then the next tick runs the night event and jumps
		// it to 18000.
		tick(2499);
		assertEquals(2500, level.m_46468_());
		tick(1);
		assertEquals(18000, level.m_46468_());
		// From day 13 the larger pool applies; the kick first shows a fake join after 3500 ticks,
		// and the disconnect follows exactly 2500 ticks after that.
		level.m_8615_(13 * 24000);
		rand.setSeed(seed(22, 19)); // kick, day 13 on
		tick(3499);
		assertTrue(p.messages.isEmpty());
		tick(1);
		assertEquals("§eEntitynamemissing has joined the game", last(p.messages));
		tick(2499); // the global cooldown of 6000 server ticks since the night
		assertNull(p.f_8906_.disconnectReason);
		tick(1);
		assertNotNull(p.f_8906_.disconnectReason);
	}
}
