// Stand-in for Minecraft's Font (not Mojang code).
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String s) { return s.replaceAll("§.", "").length() * 6; }
}
