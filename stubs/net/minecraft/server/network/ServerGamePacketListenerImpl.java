// Stand-in for Minecraft's player connection: records what is sent; a disconnect drops the player (not Mojang code).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final MinecraftServer server;
	private final ServerPlayer player;
	public final List<Packet<?>> sent = new ArrayList<>();
	public Component disconnectReason;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	public void m_9829_(Packet<?> packet) {
		// Packets are only recorded, never sent over a network, and dropped after a disconnect.
		if (disconnectReason == null)
			sent.add(packet);
	}

	public void m_9942_(Component reason) {
		disconnectReason = reason;
		server.removePlayer(player);
	}
}
