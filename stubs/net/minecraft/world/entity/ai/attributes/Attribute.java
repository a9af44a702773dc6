// Stand-in for Minecraft's Attribute (not Mojang code).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
