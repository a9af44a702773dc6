// Stand-in for brigadier's ArgumentBuilder (not Mojang code).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Predicate<S> requirement = s -> true;
	private Command<S> command;

	public T then(ArgumentBuilder<S, ?> child) { children.add(child); return self(); }
	public T executes(Command<S> command) { this.command = command; return self(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return self(); }
	@SuppressWarnings("unchecked") private T self() { return (T) this; }

	protected abstract boolean parse(StringReader reader, Map<String, Object> args) throws CommandSyntaxException;

	/**
	 * In Brigadier, CommandDispatcher does the matching and weighs every relevant child; here the
	 * first child that parses to the end with a command wins, else null.
	 */
	public CommandContext<S> match(StringReader reader, S source, Map<String, Object> args) {
		int start = reader.getCursor();
		for (ArgumentBuilder<S, ?> node : children) {
			reader.setCursor(start);
			Map<String, Object> a = new HashMap<>(args);
			try {
				if (!node.requirement.test(source) || !node.parse(reader, a) || reader.canRead() && reader.peek() != ' ') continue;
			} catch (CommandSyntaxException e) {
				continue;
			}
			if (!reader.canRead()) {
				if (node.command != null) return new CommandContext<>(source, a, node.command);
			} else {
				reader.skip();
				CommandContext<S> context = node.match(reader, source, a);
				if (context != null) return context;
			}
		}
		return null;
	}
}
