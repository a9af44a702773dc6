/*
 * Replaces the first TitleScreen that opens in a session with a one-time warning screen. The
 * static onScreenOpen handler swaps it in through the Opening event and keeps the title screen, so
 * the left button can return to it. The screen places two buttons side by side below the centre
 * and draws four coloured text lines above them. The superclass call comes last.
 */
package net.mcreator.file;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "file", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class BetaWarningScreen extends Screen {

	/**
	 * Static, so it lasts for the whole client session. It is set before the swap, so every later
	 * title-screen opening passes through untouched, including the one the left button triggers.
	 */
	private static boolean hasShownWarning = false;
	private final Screen previousScreen;

	public BetaWarningScreen(Screen previousScreen) {
		super(Component.m_237113_("Beta Warning"));
		this.previousScreen = previousScreen;
	}

	@SubscribeEvent
	public static void onScreenOpen(ScreenEvent.Opening event) {
		if (event.getScreen() instanceof TitleScreen && !hasShownWarning) {
			hasShownWarning = true;
			// The original TitleScreen is kept as previousScreen. Without the flag check this
			// would loop, because returning to that screen fires Opening again.
			event.setNewScreen(new BetaWarningScreen(event.getScreen()));
		}
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Both buttons sit 50 px below the vertical centre. The left one spans centre-160 to
		// centre, and the right one starts 10 px past centre and is 150 wide; for example,
		// f_96543_ = 320 gives x 0..160 and 170..320.
		this.m_142416_(Button.m_253074_(Component.m_237113_("BAZINGA"), button -> {
			this.f_96541_.m_91152_(previousScreen);
		}).m_252987_(this.f_96543_ / 2 - 160, this.f_96544_ / 2 + 50, 160, 20).m_253136_());

		this.m_142416_(Button.m_253074_(Component.m_237113_("QUIT GAME"), button -> {
			this.f_96541_.m_91395_();
		}).m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 + 50, 150, 20).m_253136_());
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);

		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("§cWarning! by K0TO"), this.f_96543_ / 2, this.f_96544_ / 2 - 70, 0xFFFFFF);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("§eThis is the first indev build of the shapeshifting update!"), this.f_96543_ / 2, this.f_96544_ / 2 - 20, 0xFFFFFF);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("§eBugs and a lot unfinished content is here!"), this.f_96543_ / 2, this.f_96544_ / 2 - 5, 0xFFFFFF);
		guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("§4§lIt is not recommended to play tih is a world you'll play a lot!"), this.f_96543_ / 2, this.f_96544_ / 2 + 15, 0xFFFFFF);

		// Runs after the background and text are drawn, so whatever the superclass draws sits on
		// top of them.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean m_6913_() {
		return false;
	}
}
