// Stand-in for Minecraft's Minecraft (not Mojang code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft implements Executor {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public Screen screen;
	public final Font f_91062_ = new Font();
	public final Gui f_91065_ = new ForgeGui(this);
	public final Options f_91066_ = new Options();
	public volatile boolean running = true;
	public float yaw, pitch, roll;
	public double fov;
	public PoseStack poseStack;
	public VertexConsumer buffer;
	public final Map<LivingEntity, Float> rendered = new LinkedHashMap<>();
	private final User user;
	private final Window window = new Window("Minecraft 1.20.1");
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Minecraft(User user) {
		this.user = user;
		instance = this;
	}

	/**
	 * Creates a client for user Dev when none exists, whereas Minecraft's getInstance just returns
	 * the field, possibly null.
	 */
	public static Minecraft m_91087_() { return instance != null ? instance : new Minecraft(new User("Dev")); }
	public User m_91094_() { return user; }
	public Window m_91268_() { return window; }
	public void m_91395_() { running = false; }
	/**
	 * Always queues the task for tick; Minecraft may run it at once when called on its own thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	/**
	 * Omits Minecraft's death-screen case and the removed call on the screen being replaced.
	 */
	public void m_91152_(Screen next) {
		if (next == null && level == null) next = new TitleScreen();
		if (next != null) {
			ScreenEvent.Opening e = new ScreenEvent.Opening(screen, next);
			if (MinecraftForge.EVENT_BUS.post(e)) return;
			next = e.getNewScreen();
		}
		screen = next;
		if (next != null) next.init(this, window.m_85445_(), window.m_85446_());
	}

	public void tick() {
		for (Runnable r; (r = tasks.poll()) != null; ) r.run();
		if (level != null) level.tickEntities();
	}

	public GuiGraphics renderFrame(int mouseX, int mouseY) {
		window.refresh();
		GuiGraphics g = new GuiGraphics();
		rendered.clear();
		if (level != null) {
			ViewportEvent.ComputeCameraAngles a = new ViewportEvent.ComputeCameraAngles(f_91074_ == null ? 0 : f_91074_.m_146908_(), f_91074_ == null ? 0 : f_91074_.m_146909_(), 0);
			MinecraftForge.EVENT_BUS.post(a);
			yaw = a.getYaw(); pitch = a.getPitch(); roll = a.getRoll();
			ViewportEvent.ComputeFov f = new ViewportEvent.ComputeFov(f_91066_.fov.m_231551_());
			MinecraftForge.EVENT_BUS.post(f);
			fov = f.getFOV();
			poseStack = new PoseStack();
			buffer = new VertexConsumer();
			for (LivingEntity e : level.m_45976_(LivingEntity.class, new AABB(-3e7, -1e4, -3e7, 3e7, 1e4, 3e7))) {
				if (e == f_91074_ || MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(e, poseStack))) continue;
				rendered.put(e, poseStack.scale()[0]);
				if (ForgeHooksClient.renderers.get(e.m_6095_()) instanceof MobRenderer r) r.render((Mob) e, poseStack, buffer);
				MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(e, poseStack));
			}
		}
		if (f_91074_ == null || !MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, g)))
			ForgeHooksClient.overlays.forEach((id, o) -> o.render((ForgeGui) f_91065_, g, 1, window.m_85445_(), window.m_85446_()));
		if (screen != null) {
			screen.m_88315_(g, mouseX, mouseY, 1);
			MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, g, mouseX, mouseY));
		}
		return g;
	}
}
