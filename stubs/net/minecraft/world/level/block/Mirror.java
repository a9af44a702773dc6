// Stand-in for Minecraft's Mirror (not Mojang code).
package net.minecraft.world.level.block;

public enum Mirror { NONE }
