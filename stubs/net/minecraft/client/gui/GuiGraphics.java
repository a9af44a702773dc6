// Stand-in for Minecraft's GuiGraphics: records what is drawn (not Mojang code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Drawn(String kind, String what, int x, int y, int w, int h, int color) {}

	public final List<Drawn> drawn = new ArrayList<>();

	public int m_280056_(Font font, String s, int x, int y, int color, boolean shadow) {
		drawn.add(new Drawn("string", s, x, y, font.width(s), font.lineHeight, color));
		return x + font.width(s);
	}

	public int m_280488_(Font font, String s, int x, int y, int color) { return m_280056_(font, s, x, y, color, true); }

	public void m_280653_(Font font, Component c, int x, int y, int color) {
		m_280056_(font, c.getString(), x - font.width(c.getString()) / 2, y, color, true);
	}

	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		drawn.add(new Drawn("blit", tex.toString(), x, y, w, h, -1));
	}

	/**
	 * Stores a negative width or height for reversed corners; Minecraft's fill swaps them so
	 * either order covers the same box.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		drawn.add(new Drawn("fill", null, x1, y1, x2 - x1, y2 - y1, argb));
	}

	public List<Drawn> of(String kind) { return drawn.stream().filter(d -> d.kind.equals(kind)).toList(); }
}
