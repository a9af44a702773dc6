// Stand-in for Minecraft's BlockEntity (not Mojang code).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
	protected final BlockPos worldPosition;
	protected final BlockState blockState;

	public BlockEntity(BlockPos pos, BlockState state) {
		worldPosition = pos;
		blockState = state;
	}

	protected void saveAdditional(CompoundTag tag) {
	}

	public void m_142466_(CompoundTag tag) {
	}

	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		// Writes the block's registry name as id; Minecraft writes the block entity type's name.
		tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCKS.getKey(blockState.m_60734_())));
		tag.m_128405_("x", worldPosition.m_123341_());
		tag.m_128405_("y", worldPosition.m_123342_());
		tag.m_128405_("z", worldPosition.m_123343_());
		saveAdditional(tag);
		return tag;
	}
}
