// Stand-in for Forge's FMLJavaModLoadingContext (not Forge code).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	/**
	 * Every mod gets this one shared bus, where Forge gives each mod its own.
	 */
	public IEventBus getModEventBus() { return ModLoader.MOD_BUS; }
}
