// Stand-in for Minecraft's SoundEvents (not Mojang code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11673_ = s("item.armor.equip_diamond"), f_11850_ = s("entity.enderman.scream"), f_11852_ = s("entity.enderman.teleport"),
			f_12019_ = s("entity.item.pickup"), f_215750_ = s("f_215750_");
	private static final SoundEvent WOODEN_DOOR_OPEN = s("block.wooden_door.open");

	private static SoundEvent s(String name) {
		SoundEvent e = SoundEvent.m_262824_(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(e.m_11660_(), e);
		return e;
	}
}
