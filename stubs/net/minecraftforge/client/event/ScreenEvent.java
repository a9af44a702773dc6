// Stand-in for Forge's ScreenEvent (not Forge code).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) { this.screen = screen; }

	public Screen getScreen() { return screen; }

	public static class Opening extends ScreenEvent {
		private Screen newScreen;

		/**
		 * The current screen is dropped here; Forge's event keeps it for getCurrentScreen.
		 */
		public Opening(Screen current, Screen screen) {
			super(screen);
			newScreen = screen;
		}

		public Screen getNewScreen() { return newScreen; }
		public void setNewScreen(Screen screen) { newScreen = screen; }
	}

	public static class Render extends ScreenEvent {
		private final GuiGraphics graphics;
		private final int mouseX, mouseY;

		protected Render(Screen screen, GuiGraphics graphics, int mouseX, int mouseY) {
			super(screen);
			this.graphics = graphics; this.mouseX = mouseX; this.mouseY = mouseY;
		}

		public GuiGraphics getGuiGraphics() { return graphics; }
		public int getMouseX() { return mouseX; }
		public int getMouseY() { return mouseY; }

		public static class Post extends Render {
			public Post(Screen screen, GuiGraphics graphics, int mouseX, int mouseY) { super(screen, graphics, mouseX, mouseY); }
		}
	}
}
