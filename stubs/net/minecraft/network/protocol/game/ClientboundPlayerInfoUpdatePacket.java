// Stand-in for Minecraft's player info update packet (not Mojang code).
package net.minecraft.network.protocol.game;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ClientboundPlayerInfoUpdatePacket implements Packet<Object> {
	public final EnumSet<Action> actions;
	public final List<String> names;

	public ClientboundPlayerInfoUpdatePacket(EnumSet<Action> actions, Collection<ServerPlayer> players) {
		this.actions = actions;
		this.names = players.stream().map(p -> p.getGameProfile().getName()).toList();
	}

	public enum Action {
		/**
		 * Minecraft defines more actions; only these two exist here.
		 */
		ADD_PLAYER, UPDATE_LISTED
	}
}
