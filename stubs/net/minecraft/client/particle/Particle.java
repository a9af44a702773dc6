// Stand-in for Minecraft's Particle (not Mojang code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z, f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true;
	protected int age, f_107225_ = 20;
	protected float f_107226_, width = 0.6F, height = 1.8F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level; this.x = x; this.y = y; this.z = z;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_107250_(float width, float height) { this.width = width; this.height = height; }

	public void m_5989_() {
		if (age++ >= f_107225_) { removed = true; return; }
		f_107216_ -= 0.04 * f_107226_;
		double nx = x + f_107215_, ny = y + f_107216_, nz = z + f_107217_;
		// Minecraft collides the particle's box with block shapes; this stub tests one block and
		// zeroes velocity.
		if (f_107219_ && !level.m_8055_(new BlockPos((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz))).m_60795_())
			f_107215_ = f_107216_ = f_107217_ = 0;
		else { x = nx; y = ny; z = nz; }
		f_107215_ *= 0.98; f_107216_ *= 0.98; f_107217_ *= 0.98;
	}

	public boolean isAlive() { return !removed; }
	public Vec3 getPos() { return new Vec3(x, y, z); }
}
