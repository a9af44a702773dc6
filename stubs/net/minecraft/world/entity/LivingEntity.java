// Stand-in for Minecraft's LivingEntity (not Mojang code).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	public float f_20883_, f_20885_;
	public boolean f_20911_;
	protected boolean dead;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("No attributes registered for " + type);
		attributes = type.attributes;
		health = m_21233_();
	}

	public float m_21233_() { return (float) attributes.m_22245_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	@Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public InteractionHand m_7655_() { return usedHand; }
	@Override public void m_6074_() { m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE); }

	public void m_6674_(InteractionHand hand) {
		f_20911_ = true;
		usedHand = hand;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || dead)
			return false;
		// Damage is subtracted directly, without Minecraft's armor or invulnerability ticks or
		// Forge's attack and hurt events.
		m_21153_(health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		// Non-players are removed at once here; Minecraft plays a twenty-tick death animation
		// before removing them.
		if (!(this instanceof net.minecraft.world.entity.player.Player))
			m_146870_();
	}

	public boolean m_142582_(Entity other) {
		if (other.m_9236_() != level)
			return false;
		Vec3 from = m_20299_(1), to = other.m_20299_(1), step = to.m_82546_(from);
		// Sampled at most a quarter block apart, not ray-traced against block shapes as in
		// Minecraft.
		int n = (int) Math.ceil(step.m_82553_() * 4);
		for (int i = 1; i < n; i++) {
			Vec3 p = from.m_82520_(step.f_82479_ * i / n, step.f_82480_ * i / n, step.f_82481_ * i / n);
			BlockState s = level.m_8055_(net.minecraft.core.BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_));
			if (!s.m_60795_() && s.m_60819_().m_76152_().block == null)
				return false;
		}
		return true;
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		effects.values().removeIf(e -> !e.m_19552_());
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}
}
