// Stand-in for Minecraft's client start: the example that does the host's part and prints what happens (not Mojang code).
package net.minecraft.client.main;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Runs a scripted session (title screen, one click, login, one command, 40 ticks), then exits;
	 * Minecraft's main instead parses launch options and runs the game loop until quit.
	 */
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded mod " + ModLoader.mod.getClass().getName());
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(new TitleScreen());
		System.out.println("Title screen asked for; shown: " + mc.screen.getClass().getSimpleName());
		for (GuiGraphics.Drawn d : mc.renderFrame(0, 0).of("string"))
			System.out.println("  drawn: " + d.what());
		int w = mc.screen.f_96543_, h = mc.screen.f_96544_;
		mc.screen.mouseClicked(w / 2 - 80, h / 2 + 60, 0);
		System.out.println("Clicked BAZINGA; shown: " + mc.screen.getClass().getSimpleName());
		MinecraftServer server = new MinecraftServer(args.length > 0 ? Long.parseLong(args[0]) : 12345L, false);
		mc.level = new ClientLevel(Level.f_46428_);
		System.out.println("Singleplayer world started (seed " + server.seed + ")");
		ServerPlayer player = server.login(mc.m_91094_().m_92546_());
		System.out.println(player.f_8906_.disconnectReason != null ? "Kicked at login: " + player.f_8906_.disconnectReason.getString() : player.m_7755_().getString() + " joined the game");
		ServerPlayer guest = server.placePlayer("Guest", server.overworld(), 0.5, 0.5);
		try {
			int result = server.runCommand(guest.m_20203_(), "filemod night");
			System.out.println("Guest typed /filemod night: result " + result + ", day time " + server.overworld().m_46468_());
		} catch (CommandSyntaxException e) {
			System.out.println("Guest typed /filemod night: " + e.getMessage());
		}
		for (int i = 0; i < 40; i++) {
			server.tick();
			mc.tick();
		}
		System.out.println("After " + server.tickCount + " ticks: players " + server.getPlayers().size() + ", block at y=0 below the guest: " + server.overworld().m_8055_(new BlockPos(0, 0, 0)) + ", at y=-10: " + server.overworld().m_8055_(new BlockPos(0, -10, 0)));
		mc.m_91395_();
		System.out.println("Game stopped: " + !mc.running);
		System.exit(0);
	}
}
