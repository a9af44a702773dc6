// Stand-in for Minecraft's NoiseGeneratorSettings (not Mojang code).
package net.minecraft.world.level.levelgen;

public record NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) {
}
