// Stand-in for Minecraft's AbstractContainerMenu: counts the syncs it sends (not Mojang code).
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
	public int broadcasts;

	public void m_38946_() { broadcasts++; }
}
