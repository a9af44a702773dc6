// Stand-in for Minecraft's ChunkPos (not Mojang code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	public final int f_45578_, f_45579_;

	public ChunkPos(int x, int z) {
		f_45578_ = x;
		f_45579_ = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	public int m_45604_() { return f_45578_ << 4; }
	public int m_45605_() { return f_45579_ << 4; }
	public long m_45588_() { return (long) f_45578_ & 0xffffffffL | ((long) f_45579_ & 0xffffffffL) << 32; }
	@Override public boolean equals(Object o) { return o instanceof ChunkPos p && p.f_45578_ == f_45578_ && p.f_45579_ == f_45579_; }
	/**
	 * The hash differs from Minecraft's, though equality is the same.
	 */
	@Override public int hashCode() { return Long.hashCode(m_45588_()); }
	@Override public String toString() { return "[" + f_45578_ + ", " + f_45579_ + "]"; }
}
