// Stand-in for Minecraft's Pose (not Mojang code).
package net.minecraft.world.entity;

public enum Pose {
	STANDING, SWIMMING
}
