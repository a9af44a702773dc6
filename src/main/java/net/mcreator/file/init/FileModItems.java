/*
 * Declares block items for ten of the mod's blocks and one spawn egg, and queues them all in a
 * deferred item register under the "file" namespace. The block helpers build each item lazily from
 * its block's RegistryObject, so each block is resolved only when items are registered.
 */
package net.mcreator.file.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FileModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "file");
	/**
	 * Static fields initialize from top to bottom, so REGISTRY must stay above these fields. If it
	 * were moved below them, block() would call register on null.
	 */
	public static final RegistryObject<Item> MISSINGNO = block(FileModBlocks.MISSINGNO);
	public static final RegistryObject<Item> FAKE_COAL_ORE = block(FileModBlocks.FAKE_COAL_ORE);
	public static final RegistryObject<Item> FAKE_GOLD_ORE = block(FileModBlocks.FAKE_GOLD_ORE);
	public static final RegistryObject<Item> FAKE_IRON_ORE = block(FileModBlocks.FAKE_IRON_ORE);
	public static final RegistryObject<Item> FAKE_LAPIS_ORE = block(FileModBlocks.FAKE_LAPIS_ORE);
	public static final RegistryObject<Item> FAKE_REDSTONE_ORE = block(FileModBlocks.FAKE_REDSTONE_ORE);
	public static final RegistryObject<Item> FAKE_EMERALD_ORE = block(FileModBlocks.FAKE_EMERALD_ORE);
	public static final RegistryObject<Item> FAKE_DIAMOND_ORE = block(FileModBlocks.FAKE_DIAMOND_ORE);
	public static final RegistryObject<Item> WHEATTP = block(FileModBlocks.WHEATTP);
	public static final RegistryObject<Item> FLESH_BLOCK = block(FileModBlocks.FLESH_BLOCK);
	/**
	 * The entity type is passed as its RegistryObject rather than through get(), so it is resolved
	 * lazily. Setting both colours to -1 sets every colour bit.
	 */
	public static final RegistryObject<Item> IHAVENOMOUTHBUTIMOSTSCREAM_SPAWN_EGG = REGISTRY.register("ihavenomouthbutimostscream_spawn_egg",
			() -> new ForgeSpawnEggItem(FileModEntities.IHAVENOMOUTHBUTIMOSTSCREAM, -1, -1, new Item.Properties()));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item takes its registry name from m_135815_ on the block's id, which keeps each item's
	 * name aligned with its block's name.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
