// Stand-in for Minecraft's MobEffect (not Mojang code).
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
