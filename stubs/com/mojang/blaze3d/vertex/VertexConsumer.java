// Stand-in for Minecraft's VertexConsumer: records the cubes drawn into it (not Mojang code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
	public final List<float[]> cubes = new ArrayList<>();
}
