// Stand-in for Forge's ToolAction (not Forge code).
package net.minecraftforge.common;

public record ToolAction(String name) {
}
