/*
 * Defines a block whose properties are fixed by one builder chain in the constructor, and which
 * answers a per-state query with a constant.
 */
package net.mcreator.file.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FleshBlockBlock extends Block {

    public FleshBlockBlock() {

        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56751_).m_60913_(0.5f, 4f));

    }

    /**
     * Ignores state, level and position, so every placement returns 15.
     */
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {

        return 15;

    }

}
