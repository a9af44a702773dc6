// Stand-in for Minecraft's DimensionType (not Mojang code).
package net.minecraft.world.level.dimension;

public class DimensionType {
}
