// Stand-in for Minecraft's SurfaceRules (not Mojang code).
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
	public interface RuleSource {
	}
}
