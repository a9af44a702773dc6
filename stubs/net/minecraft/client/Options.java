// Stand-in for Minecraft's Options (not Mojang code).
package net.minecraft.client;

public class Options {
	public final OptionInstance<Integer> renderDistance = new OptionInstance<>(12), fov = new OptionInstance<>(70);

	public OptionInstance<Integer> m_231984_() { return renderDistance; }
}
