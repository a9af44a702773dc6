// Stand-in for Minecraft's Item (not Mojang code).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	/**
	 * Properties are ignored; Minecraft's Item reads them.
	 */
	public Item(Properties properties) {
	}

	@Override public Item m_5456_() { return this; }
	@Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

	public static class Properties {
	}
}
