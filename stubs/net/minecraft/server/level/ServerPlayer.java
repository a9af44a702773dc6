// Stand-in for Minecraft's ServerPlayer (not Mojang code).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl f_8906_;
	/**
	 * Every player gets level 4 here; Minecraft takes it from the operator list.
	 */
	public int permissionLevel = 4;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
		f_8906_ = new ServerGamePacketListenerImpl(server, this);
	}

	public CommandSourceStack m_20203_() { return new CommandSourceStack(server, this, permissionLevel); }
}
