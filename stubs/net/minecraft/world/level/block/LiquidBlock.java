// Stand-in for Minecraft's LiquidBlock (not Mojang code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block {
	public final Fluid fluid;

	public LiquidBlock(Fluid fluid) {
		super(BlockBehaviour.Properties.m_284310_());
		this.fluid = fluid;
		fluid.block = this;
	}
}
