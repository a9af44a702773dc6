// Stand-in for Minecraft's LevelAccessor (not Mojang code).
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();
	int m_141937_();
	int m_151558_();
}
