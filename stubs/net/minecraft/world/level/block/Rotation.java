// Stand-in for Minecraft's Rotation (not Mojang code).
package net.minecraft.world.level.block;

public enum Rotation { NONE }
