// Stand-in for Minecraft's DoubleBlockHalf (not Mojang code).
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
