// Stand-in for Minecraft's Mob (not Mojang code).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final LookControl lookControl = new LookControl(this);
	/**
	 * Built without the level, unlike Minecraft, whose mobs create a ground navigation bound to
	 * their level.
	 */
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	private boolean noAi;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16); }
	public LookControl m_21563_() { return lookControl; }
	public PathNavigation m_21573_() { return navigation; }
	public void m_6710_(LivingEntity t) { target = t; }
	public LivingEntity m_5448_() { return target; }
	public void m_21557_(boolean b) { noAi = b; }
}
