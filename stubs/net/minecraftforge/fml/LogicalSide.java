// Stand-in for Forge's LogicalSide (not Forge code).
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isClient() { return this == CLIENT; }
}
