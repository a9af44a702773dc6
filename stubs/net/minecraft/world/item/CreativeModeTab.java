// Stand-in for Minecraft's CreativeModeTab: the items it shows (not Mojang code).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	public final List<ItemStack> displayItems = new ArrayList<>();

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS
	}
}
