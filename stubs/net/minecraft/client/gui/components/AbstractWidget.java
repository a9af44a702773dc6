// Stand-in for Minecraft's AbstractWidget (not Mojang code).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable {
	public final int x, y, width, height;
	public final Component message;
	protected boolean isHovered;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
	}

	public boolean m_274382_() { return isHovered; }

	/**
	 * Ignores the active and visible flags that Minecraft's widget also checks here.
	 */
	public boolean isMouseOver(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		isHovered = isMouseOver(mouseX, mouseY);
		g.m_280509_(x, y, x + width, y + height, isHovered ? 0xFFA0A0A0 : 0xFF606060);
		g.m_280653_(Minecraft.m_91087_().f_91062_, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}

	public abstract void onClick(double mx, double my);
}
