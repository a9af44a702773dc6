// Stand-in for Minecraft's InteractionHand (not Mojang code).
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
