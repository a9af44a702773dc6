// Stand-in for Forge's ToolActions (not Forge code).
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction AXE_STRIP = new ToolAction("axe_strip"), SHOVEL_FLATTEN = new ToolAction("shovel_flatten");
}
