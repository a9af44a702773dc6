// Stand-in for Minecraft's FluidState (not Mojang code).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid m_76152_() { return fluid; }
	public BlockState m_76188_() { return (fluid.block != null ? fluid.block : Blocks.f_50016_).m_49966_(); }
}
