// Stand-in for Minecraft's RenderSystem: records its state (not Mojang code).
package com.mojang.blaze3d.systems;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static boolean depthTest = true;
	public static final Map<Integer, ResourceLocation> shaderTextures = new ConcurrentHashMap<>();

	public static void disableDepthTest() { depthTest = false; }
	public static void enableDepthTest() { depthTest = true; }
	/**
	 * Only records state; Minecraft's versions also make the OpenGL calls.
	 */
	public static void setShaderTexture(int unit, ResourceLocation tex) { shaderTextures.put(unit, tex); }
}
