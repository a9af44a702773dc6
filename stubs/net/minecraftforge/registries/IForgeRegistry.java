// Stand-in for Forge's registry: a two-way map of ids and values (not Forge code).
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public synchronized void register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id);
		byId.put(id, value);
		byValue.put(value, id);
	}

	@SuppressWarnings("unchecked")
	public void registerFields(Class<?> holder, UnaryOperator<String> name) {
		for (Field f : holder.getFields())
			if (Modifier.isStatic(f.getModifiers()))
				try {
					register(new ResourceLocation(name.apply(f.getName())), (V) f.get(null));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}

	/**
	 * An unknown id gives null here. Forge gives the default value in registries that have one,
	 * such as blocks.
	 */
	public V getValue(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(V value) { return byValue.get(value); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Collection<V> getValues() { return byId.values(); }
}
