// Stand-in for Minecraft's SoundSource (not Mojang code).
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, BLOCKS, HOSTILE
}
