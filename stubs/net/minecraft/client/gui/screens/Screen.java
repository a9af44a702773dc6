// Stand-in for Minecraft's Screen (not Mojang code).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public class Screen implements Renderable {
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	protected Font f_96547_;
	public final List<Renderable> f_169369_ = new ArrayList<>();

	/**
	 * Drops the title, which Minecraft's Screen keeps for getTitle.
	 */
	protected Screen(Component title) {}

	public final void init(Minecraft mc, int width, int height) {
		f_96541_ = mc; f_96547_ = mc.f_91062_; f_96543_ = width; f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}

	public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, partialTick);
	}

	public boolean m_6913_() { return true; }

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key != 256 || !m_6913_()) return false;
		// Minecraft calls onClose here, so overrides of it don't run in this stub.
		f_96541_.m_91152_(null);
		return true;
	}

	public boolean mouseClicked(double mx, double my, int button) {
		for (Renderable r : f_169369_) if (r instanceof AbstractWidget w && w.isMouseOver(mx, my)) { w.onClick(mx, my); return true; }
		return false;
	}
}
