// Stand-in for Minecraft's Player (not Mojang code).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory();
	public AbstractContainerMenu f_36096_ = new AbstractContainerMenu();
	public final List<Component> messages = new ArrayList<>(), actionBar = new ArrayList<>();

	public Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
		m_20084_(profile.getId());
	}

	public GameProfile getGameProfile() { return profile; }
	public Inventory m_150109_() { return inventory; }
	@Override public Component m_7755_() { return Component.m_237113_(profile.getName()); }
	public void m_213846_(Component message) { messages.add(message); }
	public void m_5661_(Component message, boolean overlay) { (overlay ? actionBar : messages).add(message); }

	/**
	 * Main hand is always slot 0 here, whereas Minecraft uses the selected hotbar slot.
	 */
	private static int slot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> 0;
			case OFFHAND -> 40;
			default -> 36 + slot.ordinal() - 2;
		};
	}

	@Override public ItemStack m_6844_(EquipmentSlot slot) { return inventory.m_8020_(slot(slot)); }
	@Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.m_6836_(slot(slot), stack); }

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (m_6084_())
			for (Entity e : level.m_45933_(this, m_20191_().m_82377_(1, 0.5, 1)))
				if (!e.m_213877_())
					e.m_6123_(this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
