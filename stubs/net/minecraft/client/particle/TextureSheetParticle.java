// Stand-in for Minecraft's TextureSheetParticle (not Mojang code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

	protected void m_108335_(SpriteSet set) { sprite = set.get(age, f_107225_); }

	public ResourceLocation sprite() { return sprite; }
}
