/*
 * Declares the mod's ten blocks in a deferred register under FileMod.MODID, so missingno becomes
 * file:missingno. Each constant holds only a supplier; the block is built once FileMod has
 * attached REGISTRY to the mod bus and Forge registers blocks, so calling get() earlier fails.
 * Nine entries use the plain factory, and flesh_block uses FleshBlockBlock.
 */
package net.mcreator.file.init;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.Block;

import net.mcreator.file.block.FleshBlockBlock;
import net.mcreator.file.FileMod;

public class FileModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, FileMod.MODID);
	public static final RegistryObject<Block> MISSINGNO = REGISTRY.register("missingno", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_COAL_ORE = REGISTRY.register("fake_coal_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_GOLD_ORE = REGISTRY.register("fake_gold_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_IRON_ORE = REGISTRY.register("fake_iron_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_LAPIS_ORE = REGISTRY.register("fake_lapis_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_REDSTONE_ORE = REGISTRY.register("fake_redstone_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_EMERALD_ORE = REGISTRY.register("fake_emerald_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> FAKE_DIAMOND_ORE = REGISTRY.register("fake_diamond_ore", FileModBlocks::plain);
	public static final RegistryObject<Block> WHEATTP = REGISTRY.register("wheattp", FileModBlocks::plain);
	public static final RegistryObject<Block> FLESH_BLOCK = REGISTRY.register("flesh_block", () -> new FleshBlockBlock());

	/**
	 * Runs on each supplier call, so each name gets its own Block with the default properties of
	 * m_284310_; all nine plain blocks therefore behave alike.
	 */
	private static Block plain() {
		return new Block(BlockBehaviour.Properties.m_284310_());
	}
}
