// Stand-in for Minecraft's Packet (not Mojang code).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
