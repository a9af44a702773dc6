// Stand-in for Minecraft's WorldData (not Mojang code).
package net.minecraft.world.level.storage;

public class WorldData {
	private final boolean flat;

	public WorldData(boolean flat) {
		this.flat = flat;
	}

	public boolean m_5961_() { return flat; }
}
