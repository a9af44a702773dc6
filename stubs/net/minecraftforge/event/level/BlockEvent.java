// Stand-in for Forge's BlockEvent (not Forge code).
package net.minecraftforge.event.level;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	public static class BlockToolModificationEvent extends BlockEvent {
		private final ToolAction toolAction;

		public BlockToolModificationEvent(ToolAction toolAction) {
			this.toolAction = toolAction;
		}

		public ToolAction getToolAction() { return toolAction; }
	}
}
