// Stand-in for Minecraft's EntityArgument (not Mojang code).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }

	public String parse(StringReader reader) throws CommandSyntaxException {
		// Unlike Minecraft, selectors such as @p are not parsed; only a bare unquoted name is
		// read.
		String name = reader.readUnquotedString();
		if (name.isEmpty()) throw new CommandSyntaxException("Expected a player name");
		return name;
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String target = context.getArgument(name, String.class);
		for (ServerPlayer player : context.getSource().getServer().getPlayers())
			if (player.m_7755_().getString().equalsIgnoreCase(target)) return player;
		throw new CommandSyntaxException("No player was found");
	}
}
