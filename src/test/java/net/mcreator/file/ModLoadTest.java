/*
 * Loads the mod for the dedicated server and checks what registration leaves behind: blocks with
 * matching block items, a spawn egg tied to its entity type, sound events, a particle type, and
 * twelve entity types that can each be created with health above zero. It then checks the active
 * event subscribers, one that refuses an entity into a level and one that edits the search tab's
 * items.
 */
package net.mcreator.file;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.mcreator.file.init.FileModItems;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	@Test
	void loadingRegistersEverythingAndSubscribers() {
		ModLoader.load(Dist.DEDICATED_SERVER);
		// The loaded mod instance must be of the FileMod class.
		assertInstanceOf(FileMod.class, ModLoader.mod);
		String[] blocks = {"missingno", "fake_coal_ore", "fake_gold_ore", "fake_iron_ore", "fake_lapis_ore", "fake_redstone_ore", "fake_emerald_ore", "fake_diamond_ore", "wheattp", "flesh_block"};
		for (String b : blocks) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("file", b));
			assertNotNull(block, b);
			// Each block's item must point back to that very block object.
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("file", b))).m_40614_());
		}
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("file", "ihavenomouthbutimostscream_spawn_egg"));
		assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", "ihavenomouthbutimostscream")), egg.getType());
		for (String s : new String[]{"fakeorefucked", "pcmine", "gracerest", "gracekill", "openyoureyes", "notchscream", "saltdeath", "saltambient", "salthurt", "screammouth"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("file", s)), s);
		assertInstanceOf(SimpleParticleType.class, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("file", "missing")));
		MinecraftServer server = new MinecraftServer(1, false);
		String[] entities = {"glitchling", "entitynamemissing", "entitynamemissing_attack", "mimic", "inverted_skin", "salt", "eyes", "eyes_open", "eyes_attack", "notchraptured", "notchgearup", "ihavenomouthbutimostscream"};
		for (String e : entities) {
			// Each type is created in a live overworld, and its starting health must be above
			// zero.
			Mob mob = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("file", e)).m_20615_(server.overworld());
			assertTrue(mob.m_21223_() > 0, e);
		}
		// FORGE-bus (Older) and MOD-bus (Older.CreativeMenuCleaner) subscribers act; a client-only one (BetaWarningScreen) is left out
		assertFalse(server.overworld().m_7967_(EntityType.f_20562_.m_20615_(server.overworld())));
		// The search tab lists the flesh block but never f_42364_.
		assertTrue(ModLoader.SEARCH_TAB.displayItems.stream().noneMatch(s -> s.m_41720_() == Items.f_42364_));
		assertTrue(ModLoader.SEARCH_TAB.displayItems.stream().anyMatch(s -> s.m_41720_() == FileModItems.FLESH_BLOCK.get()));
		ScreenEvent.Opening opening = new ScreenEvent.Opening(null, new TitleScreen());
		MinecraftForge.EVENT_BUS.post(opening);
		assertInstanceOf(TitleScreen.class, opening.getNewScreen());
	}
}
