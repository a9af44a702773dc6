// Stand-in for Minecraft's BlockState: a block and its property values (not Mojang code).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() { return block; }
	public boolean m_60713_(Block b) { return block == b; }
	public boolean m_60795_() { return block.properties.air; }
	public boolean m_155947_() { return block.properties.blockEntity != null; }
	public FluidState m_60819_() { return (block instanceof LiquidBlock l ? l.fluid : Fluids.EMPTY).m_76145_(); }
	public boolean m_61138_(Property<?> p) { return values.containsKey(p); }

	/**
	 * A property the state lacks gives null here, unlike Minecraft, which throws
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) { return (T) values.get(p); }

	/**
	 * A missing property gets the first value added here; Minecraft throws.
	 */
	public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
		List<T> all = p.values;
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(p, all.get((all.indexOf(m_61143_(p)) + 1) % all.size()));
		return new BlockState(block, next);
	}

	@Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
	@Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
	@Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
