// Stand-in for Forge's mod loader: constructs the @Mod class, registers its event subscribers and fires the loading events (not Forge code).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static final IEventBus MOD_BUS = IEventBus.create();
	public static final CreativeModeTab SEARCH_TAB = new CreativeModeTab();
	private static final List<String> HOST = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "org/spongepowered/");
	public static Dist dist;
	public static Object mod;

	public static synchronized void load(Dist dist) {
		if (ModLoader.dist != null)
			return;
		ModLoader.dist = dist;
		try {
			for (String vanilla : List.of("world.level.block.Blocks", "world.item.Items", "world.entity.EntityType", "sounds.SoundEvents"))
				Class.forName("net.minecraft." + vanilla);
			List<Class<?>> classes = modClasses();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					mod = c.getDeclaredConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s != null && Arrays.asList(s.value()).contains(dist))
					(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES))
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new EntityAttributeCreationEvent());
		MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item != Items.f_41852_)
				entries.put(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		// Forge posts this event once for each creative tab. Here it is posted once, only for the
		// search tab, seeded with every registered item except Items.f_41852_.
		MOD_BUS.post(new BuildCreativeModeTabContentsEvent(SEARCH_TAB, entries));
		entries.forEach(e -> SEARCH_TAB.displayItems.add(e.getKey()));
		if (dist == Dist.CLIENT)
			ForgeHooksClient.loadClient(MOD_BUS);
	}

	private static List<Class<?>> modClasses() throws ReflectiveOperationException {
		try {
			Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				List<String> names = files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class") && HOST.stream().noneMatch(n::startsWith)).toList();
				ClassLoader loader = ModLoader.class.getClassLoader();
				List<Class<?>> classes = new java.util.ArrayList<>();
				for (String n : names)
					classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
				return classes;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
