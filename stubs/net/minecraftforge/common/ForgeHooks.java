// Stand-in for Forge's ForgeHooks: a tool used on a block asks the event first (not Forge code).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;

public class ForgeHooks {
	public static boolean onToolUse(Level level, BlockPos pos, ToolAction action, BlockState modified) {
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(action)))
			return false;
		return level.m_7731_(pos, modified, 11);
	}
}
