// Stand-in for brigadier's CommandDispatcher (not Mojang code).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	/**
	 * Returns nothing in this stub, unlike Brigadier, which returns the registered
	 * LiteralCommandNode.
	 */
	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = root.match(new StringReader(input), source, new HashMap<>());
		if (context == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return context.getCommand().run(context);
	}
}
