/*
 * Mod entry point: the constructor takes the mod event bus and calls register(bus) on the REGISTRY
 * of each init class (sounds, blocks, items, entities, particle types), so their entries are built
 * when Forge fires registration.
 */
package net.mcreator.file;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.IEventBus;

import net.mcreator.file.init.FileModSounds;
import net.mcreator.file.init.FileModParticleTypes;
import net.mcreator.file.init.FileModItems;
import net.mcreator.file.init.FileModEntities;
import net.mcreator.file.init.FileModBlocks;

@Mod("file")
public class FileMod {
	public static final String MODID = "file";

	public FileMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FileModSounds.REGISTRY.register(bus);
		FileModBlocks.REGISTRY.register(bus);
		FileModItems.REGISTRY.register(bus);
		FileModEntities.REGISTRY.register(bus);
		FileModParticleTypes.REGISTRY.register(bus);
	}
}
