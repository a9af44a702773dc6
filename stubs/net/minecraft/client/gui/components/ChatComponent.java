// Stand-in for Minecraft's ChatComponent (not Mojang code).
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.network.chat.Component;

public class ChatComponent {
	public final List<Component> messages = new CopyOnWriteArrayList<>();

	/**
	 * Keeps every message; Minecraft's chat drops all but the newest hundred.
	 */
	public void m_93785_(Component message) { messages.add(message); }
}
