/*
 * Drives the mod's client-side behaviour against a scripted game client: screens, overlays, camera
 * values, window movement, renderers and particles. One Minecraft instance is created after the
 * mod is loaded for the client side and is shared by every test. Each test gets a fresh level and
 * player, which are put in game before it runs. Server commands run on a throwaway server, and
 * their effects are read back through the statically imported flags and timers of
 * RandomHorrorEvents. Those flags persist between tests, so tests that depend on them reset them
 * first.
 */
package net.mcreator.file;

import static net.mcreator.file.RandomHorrorEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.nio.file.*;
import java.util.*;
import net.mcreator.file.client.model.*;
import net.mcreator.file.client.particle.MissingParticle;
import net.mcreator.file.init.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class ClientJobsTest {
	/**
	 * Shared across tests; tests that need an out-of-game client null out level and player
	 * themselves, and the BeforeEach hook puts them back.
	 */
	static Minecraft mc;
	/**
	 * Instance fields, so JUnit builds a new level and player for every test method.
	 */
	ClientLevel level = new ClientLevel(Level.f_46428_);
	LocalPlayer player = new LocalPlayer(level, new GameProfile(UUID.randomUUID(), "Tester"));

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
		mc = new Minecraft(new User("Tester"));
	}

	@BeforeEach
	void inGame() {
		level.m_7967_(player);
		mc.level = level; mc.f_91074_ = player; mc.screen = null;
	}

	/**
	 * Builds a new one-player server on each call and runs the mod command as the placed player;
	 * only static state that the command sets reaches mc.
	 */
	static void command(String c) throws Exception {
		MinecraftServer server = new MinecraftServer(1, true);
		server.runCommand(server.placePlayer("Tester", server.overworld(), 0.5, 0.5).m_20203_(), "filemod " + c);
	}

	/**
	 * Returns the text or texture of the first drawn item of that kind at exactly (x, y), or null
	 * when there is none, so a missing draw fails the caller's assertion.
	 */
	static String at(GuiGraphics g, String kind, int x, int y) {
		return g.of(kind).stream().filter(d -> d.x() == x && d.y() == y).map(Drawn::what).findFirst().orElse(null);
	}

	@Test
	void betaWarningOnceThenBazingaAndQuit() {
		mc.level = null; mc.f_91074_ = null;
		TitleScreen title = new TitleScreen();
		// Opening the title screen while out of game is redirected, and the screen actually set is
		// a beta warning that wraps it.
		mc.m_91152_(title);
		Screen s = mc.screen;
		assertInstanceOf(BetaWarningScreen.class, s);
		int w = s.f_96543_, h = s.f_96544_;
		AbstractWidget baz = (AbstractWidget) s.f_169369_.get(0), quit = (AbstractWidget) s.f_169369_.get(1);
		// Worked layout: on a 400 by 300 screen the first button is at (40, 200) sized 160 by 20,
		// and the second is at (210, 200) sized 150 by 20.
		assertEquals(List.of(w / 2 - 160, h / 2 + 50, 160, 20, w / 2 + 10, h / 2 + 50, 150, 20), List.of(baz.x, baz.y, baz.width, baz.height, quit.x, quit.y, quit.width, quit.height));
		List<Drawn> lines = mc.renderFrame(0, 0).of("string");
		assertEquals(6, lines.size());
		for (int i = 0; i < 4; i++)
			assertEquals(w / 2 - lines.get(i).w() / 2, lines.get(i).x());
		assertEquals(List.of("§cWarning! by K0TO", h / 2 - 70, h / 2 + 15), List.of(lines.get(0).what(), lines.get(0).y(), lines.get(3).y()));
		// Escape (key code 256) is not consumed, and the warning stays open.
		assertFalse(s.keyPressed(256, 0, 0) || s != mc.screen);
		s.mouseClicked(baz.x + 1, baz.y + 1, 0);
		// Clicking inside the first button returns to the same wrapped title screen object, not a
		// new one.
		assertSame(title, mc.screen);
		mc.m_91152_(new BetaWarningScreen(title));
		mc.screen.mouseClicked(quit.x + 1, quit.y + 1, 0);
		// Quit clears running; the flag is set back so later tests still have a running client.
		assertFalse(mc.running);
		mc.running = true;
	}

	@Test
	void watermarkOnlyWhileAPlayerExists() {
		GuiGraphics g = mc.renderFrame(0, 0);
		// The two watermark lines sit at x 2, ten pixels apart.
		assertEquals("Minecraft 1.12.6 - minecraft-inside.ru", at(g, "string", 2, 2));
		assertTrue(at(g, "string", 2, 12).startsWith("Insider version"));
		mc.level = null; mc.f_91074_ = null;
		// With neither level nor player present, the frame draws nothing at all.
		assertTrue(mc.renderFrame(0, 0).drawn.isEmpty());
	}

	@Test
	void creepyHoverTextKeptPerWidgetAndReset() {
		mc.level = null; mc.f_91074_ = null;
		mc.m_91152_(new BetaWarningScreen(new TitleScreen()));
		AbstractWidget b = (AbstractWidget) mc.screen.f_169369_.get(0);
		Set<String> picks = new HashSet<>();
		for (int round = 0; round < 12; round++) {
			// The cursor is 4 pixels inside the button, and the hover text is read 12 pixels right
			// of and below it.
			String t = at(mc.renderFrame(b.x + 4, b.y + 4), "string", b.x + 16, b.y + 16);
			assertTrue(t.length() > 10 && !t.contains("%s"), t);
			// Moving one pixel within the same button keeps the same text, which is now drawn in
			// pure red.
			assertEquals(0xFF0000, mc.renderFrame(b.x + 5, b.y + 5).of("string").stream().filter(d -> d.what().equals(t)).findFirst().orElseThrow().color());
			picks.add(t);
			// Leaving the button removes the red text, so the next hover can pick a new line; over
			// 12 rounds at least two different texts must appear.
			assertTrue(mc.renderFrame(0, 0).of("string").stream().noneMatch(d -> d.color() == 0xFF0000));
		}
		assertTrue(picks.size() > 1);
	}

	@Test
	void cameraFovAndGuiHorrorEffects() throws Exception {
		// These flags are static and outlive other tests, so they are cleared before the baseline
		// frame.
		isUnderAttackClient = false; fovLockTimerClient = 0; graceShakeTimerClient = 0; graceClientPhase = 0; overlayTimer = 0;
		mc.renderFrame(0, 0);
		assertEquals(List.of(70.0, 0f), List.of(mc.fov, mc.roll));
		// While the FOV lock timer is set, the frame's FOV becomes 30.
		fovLockTimerClient = 600;
		mc.renderFrame(0, 0);
		assertEquals(30.0, mc.fov);
		isUnderAttackClient = true;
		player.f_19797_ = 10;
		// Under attack on tick 10, FOV lands between 15 and 45, roll stays within 5 either side,
		// and a translucent red fill covers the window; on tick 11 the fill is absent.
		GuiGraphics g = mc.renderFrame(0, 0);
		int w = mc.m_91268_().m_85445_(), h = mc.m_91268_().m_85446_();
		assertTrue(mc.fov >= 15 && mc.fov <= 45 && Math.abs(mc.roll) <= 5, mc.fov + " " + mc.roll);
		assertEquals(List.of(new Drawn("fill", null, 0, 0, w, h, 0x44FF0000)), g.of("fill"));
		player.f_19797_ = 11;
		assertTrue(mc.renderFrame(0, 0).of("fill").isEmpty());
		isUnderAttackClient = false;
		// A one-frame grace shake moves pitch off zero; one client tick then uses it up and takes
		// one off the FOV lock, from 600 to 599.
		graceShakeTimerClient = 1;
		mc.renderFrame(0, 0);
		assertNotEquals(0f, mc.pitch);
		mc.tick();
		assertEquals(List.of(0, 599), List.of(graceShakeTimerClient, fovLockTimerClient));
		// The bsod command shows up on the client only through the shared overlay timer: the
		// wallpaper is drawn at the origin, and one client tick counts the timer from 100 to 99.
		command("bsod");
		assertEquals("file:textures/bittycoinwallpaper.png", at(mc.renderFrame(0, 0), "blit", 0, 0));
		mc.tick();
		assertEquals(99, overlayTimer);
		overlayTimer = 0;
		// The grace phase selects the full-screen image: phase 1 shows the rest texture, phase 2
		// the killer texture, and phase 0 nothing.
		command("grace");
		assertEquals("file:textures/gracerest.png", at(mc.renderFrame(0, 0), "blit", 0, 0));
		graceClientPhase = 2;
		assertEquals("file:textures/gracekiller.png", at(mc.renderFrame(0, 0), "blit", 0, 0));
		graceClientPhase = 0;
		assertTrue(mc.renderFrame(0, 0).of("blit").isEmpty());
		command("chunklock");
		mc.tick();
		// After chunklock and one client tick, the value read through f_91066_ is 2.
		assertEquals(2, mc.f_91066_.m_231984_().m_231551_());
	}

	@Test
	void windowShakeAndShrinkMoveTheGlfwWindowOnTheClientThread() throws Exception {
		long win = mc.m_91268_().m_85439_();
		assertNotEquals(0, win, "needs a display: run under xvfb-run");
		// The flag raised by m_85438_ is still set after the shake command and 100 ms of waiting,
		// which shows the command only queues window work for client ticks.
		mc.m_91268_().m_85438_();
		assertTrue(mc.m_91268_().m_85440_());
		int[] x = new int[1], y = new int[1], w = new int[1], h = new int[1];
		command("shake");
		Thread.sleep(100);
		assertTrue(mc.m_91268_().m_85440_(), "no window call off the client thread");
		Set<Integer> xs = new HashSet<>();
		// Each sample packs x and y into one integer (x times 9999 plus y) so distinct positions
		// can be counted; ten ticks 40 ms apart must move the window at least once.
		for (int i = 0; i < 10; i++, mc.tick(), Thread.sleep(40), xs.add(x[0] * 9999 + y[0]))
			GLFW.glfwGetWindowPos(win, x, y);
		assertFalse(mc.m_91268_().m_85440_());
		assertTrue(xs.size() > 1);
		// An odd starting width shows the shrink has not begun before ticking, because the size is
		// still 399 by 400 after 300 ms.
		GLFW.glfwSetWindowSize(win, 399, 400);
		command("shrink");
		Thread.sleep(300);
		GLFW.glfwGetWindowSize(win, w, h);
		assertEquals(List.of(399, 400), List.of(w[0], h[0]));
		// Ticks every 50 ms, for at most ten seconds, until the window reaches 10 by 10.
		for (long end = System.currentTimeMillis() + 10000; (w[0] != 10 || h[0] != 10) && System.currentTimeMillis() < end; mc.tick(), Thread.sleep(50))
			GLFW.glfwGetWindowSize(win, w, h);
		assertEquals(List.of(10, 10), List.of(w[0], h[0]));
		// The shrink also posts a chat line, and the next frame reports the 10-pixel width.
		assertTrue(mc.f_91065_.m_93076_().messages.get(0).getString().startsWith("Y0ure d1splay dr1v3rs"));
		mc.renderFrame(0, 0);
		assertEquals(10, mc.m_91268_().m_85445_());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void renderersLayersAndParticleAreRegistered() {
		// Twelve renderers are registered; the texture is asked for with a null entity, so it
		// cannot depend on one, and each path must exist under the mod's asset folder.
		assertEquals(12, ForgeHooksClient.renderers.size());
		for (EntityRenderer r : ForgeHooksClient.renderers.values()) {
			ResourceLocation tex = r.m_5478_(null);
			assertTrue(Files.exists(Path.of("src/main/resources/assets/file", tex.m_135815_())), tex.toString());
		}
		MobRenderer<?, ?> salt = (MobRenderer<?, ?>) ForgeHooksClient.renderers.get(FileModEntities.SALT.get()), eyes = (MobRenderer<?, ?>) ForgeHooksClient.renderers.get(FileModEntities.EYES.get());
		level.m_7967_(FileModEntities.SALT.get().m_20615_(level));
		level.m_7967_(FileModEntities.EYES.get().m_20615_(level));
		mc.renderFrame(0, 0);
		// Rendering one salt and one eyes entity submits exactly each model's single cube, in that
		// order.
		assertEquals(List.of(((Modelsalt<?>) salt.model).salt.cubes.get(0), ((Modeleyes<?>) eyes.model).eyes.cubes.get(0)), mc.buffer.cubes);
		SimpleParticleType type = FileModParticleTypes.MISSING.get();
		level.m_7731_(new BlockPos(0, 10, 0), Blocks.f_50069_.m_49966_(), 3);
		// The provider builds the particle at (0.5, 9.5, 0.5) with motion (0.1, 0.6, 0.2), just
		// under the stone block set at y 10.
		Particle p = ((ParticleProvider<SimpleParticleType>) ForgeHooksClient.particles.get(type)).m_6966_(type, level, 0.5, 9.5, 0.5, 0.1, 0.6, 0.2);
		assertInstanceOf(MissingParticle.class, p);
		assertEquals(List.of(ParticleRenderType.f_107430_, "file:missing"), List.of(p.m_7556_(), ((TextureSheetParticle) p).sprite().toString()));
		p.m_5989_();
		// One tick adds the full motion (0.5+0.1, 9.5+0.6, 0.5+0.2), so the block above does not
		// stop it.
		assertEquals(List.of(0.6, 10.1, 0.7), List.of(p.getPos().f_82479_, p.getPos().f_82480_, p.getPos().f_82481_));
		// The particle is alive after each of ticks 1 to 7 and dead after the eighth.
		for (int i = 2; i <= 8; i++, p.m_5989_())
			assertTrue(p.isAlive(), "lifetime 7");
		assertFalse(p.isAlive());
		// The flesh block's value from m_7753_ is 15, even when called with a null state.
		assertEquals(15, FileModBlocks.FLESH_BLOCK.get().m_7753_(null, level, new BlockPos(0, 0, 0)));
	}

	@Test
	void eyesHuntFlashesOverlayAndRenderThreeTimesBigger() {
		// The attacking eyes stand 3 blocks from the player with a pig nearby; one client tick
		// sets the player's hunted counter to 5.
		Mob eyes = FileModEntities.EYES_ATTACK.get().m_20615_(level);
		Mob pig = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("pig")).m_20615_(level);
		eyes.m_7678_(3, 0, 0, 0, 0);
		level.m_7967_(eyes);
		level.m_7967_(pig);
		mc.tick();
		assertEquals(5, player.getPersistentData().m_128451_("HuntedByEyes"));
		int w = mc.m_91268_().m_85445_(), h = mc.m_91268_().m_85446_();
		player.f_19797_ = 29;
		// At age 29 the hunted overlay fills the whole window with colour -1; at age 30 it is
		// gone.
		assertEquals(List.of(new Drawn("blit", "file:textures/screens/eyesattackgui.png", 0, 0, w, h, -1)), mc.renderFrame(0, 0).of("blit"));
		// Render scale is 3 for the eyes and 1 for the pig, and pose stack depth ends at 0, so
		// every scale push is popped again.
		assertEquals(List.of(3f, 1f, 0), List.of(mc.rendered.get(eyes), mc.rendered.get(pig), mc.poseStack.depth()));
		player.f_19797_ = 30;
		assertTrue(mc.renderFrame(0, 0).of("blit").isEmpty());
		eyes.m_146870_();
		// Once the eyes are discarded, the counter reaches 0 within five ticks, and age 29 no
		// longer brings the overlay.
		for (int i = 0; i < 5; i++, mc.tick());
		assertEquals(0, player.getPersistentData().m_128451_("HuntedByEyes"));
		player.f_19797_ = 29;
		assertTrue(mc.renderFrame(0, 0).of("blit").isEmpty());
	}
}
