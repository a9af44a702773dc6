// Stand-in for Minecraft's Biome (not Mojang code).
package net.minecraft.world.level.biome;

public class Biome {
}
