// Stand-in for Forge's RegisterGuiOverlaysEvent (not Forge code).
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
	private final Map<String, IGuiOverlay> aboveAll;

	public RegisterGuiOverlaysEvent(Map<String, IGuiOverlay> aboveAll) { this.aboveAll = aboveAll; }

	public void registerAboveAll(String id, IGuiOverlay overlay) { aboveAll.put(id, overlay); }
}
