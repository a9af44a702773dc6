// Stand-in for Minecraft's Fluid (not Mojang code).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;

public class Fluid {
	public Block block;
	private final FluidState state = new FluidState(this);

	public FluidState m_76145_() { return state; }
}
