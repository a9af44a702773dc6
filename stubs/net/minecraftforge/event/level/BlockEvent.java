// Stand-in for Forge's BlockEvent (not Forge code).
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public LevelAccessor getLevel() { return level; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }

	public static class BlockToolModificationEvent extends BlockEvent {
		private final ToolAction toolAction;

		public BlockToolModificationEvent(LevelAccessor level, BlockPos pos, BlockState state, ToolAction toolAction) {
			super(level, pos, state);
			this.toolAction = toolAction;
		}

		public ToolAction getToolAction() { return toolAction; }
	}
}
