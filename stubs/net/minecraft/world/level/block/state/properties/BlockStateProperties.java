// Stand-in for Minecraft's BlockStateProperties (not Mojang code).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BlockStateProperties {
	public static final BooleanProperty f_61446_ = new BooleanProperty("open");
	/**
	 * Lists LOWER first, while Minecraft's property follows the enum with UPPER first.
	 */
	public static final Property<DoubleBlockHalf> f_61401_ = new Property<>("half", List.of(DoubleBlockHalf.LOWER, DoubleBlockHalf.UPPER));
}
