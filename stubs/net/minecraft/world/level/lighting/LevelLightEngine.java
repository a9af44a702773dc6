// Stand-in for Minecraft's LevelLightEngine: no light is computed here (not Mojang code).
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
