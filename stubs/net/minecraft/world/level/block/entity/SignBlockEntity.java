// Stand-in for Minecraft's SignBlockEntity (not Mojang code).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
	private SignText frontText = new SignText(), backText = new SignText();

	public SignBlockEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}

	public SignText m_277142_() { return frontText; }

	public boolean m_276956_(SignText text, boolean front) {
		if (front)
			frontText = text;
		else
			backText = text;
		return true;
	}

	@Override
	protected void saveAdditional(CompoundTag tag) {
		// Saves only front lines as plain strings; Minecraft also saves back text and formatting.
		for (int i = 0; i < 4; i++)
			tag.m_128359_("front" + i, frontText.getMessage(i).getString());
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		for (int i = 0; i < 4; i++)
			frontText = frontText.m_276913_(i, Component.m_237113_(tag.m_128461_("front" + i)));
	}
}
