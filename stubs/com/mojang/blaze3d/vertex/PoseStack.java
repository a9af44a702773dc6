// Stand-in for Minecraft's PoseStack: a stack of scales (not Mojang code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public PoseStack() { stack.push(new float[]{1, 1, 1}); }

	public void m_85836_() { stack.push(stack.peek().clone()); }

	/**
	 * Scales only in this stub, unlike Minecraft's, which multiplies full pose and normal
	 * matrices.
	 */
	public void m_85841_(float x, float y, float z) {
		float[] s = stack.peek();
		s[0] *= x; s[1] *= y; s[2] *= z;
	}

	public void m_85849_() { stack.pop(); }

	public int depth() { return stack.size() - 1; }
	public float[] scale() { return stack.peek().clone(); }
}
