// Stand-in for brigadier's LiteralArgumentBuilder (not Mojang code).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

	protected boolean parse(StringReader reader, Map<String, Object> args) { return reader.readUnquotedString().equals(literal); }
}
