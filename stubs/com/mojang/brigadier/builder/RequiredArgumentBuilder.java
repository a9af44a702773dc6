// Stand-in for brigadier's RequiredArgumentBuilder (not Mojang code).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }

	/**
	 * Keeps only the parsed value, without the string range that Brigadier records.
	 */
	protected boolean parse(StringReader reader, Map<String, Object> args) throws CommandSyntaxException {
		args.put(name, type.parse(reader));
		return true;
	}
}
