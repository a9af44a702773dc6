// Stand-in for Forge's MutableHashedLinkedMap: an insertion-ordered map whose iterator can remove (not Forge code).
package net.minecraftforge.common.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	private final Map<K, V> map = new LinkedHashMap<>();

	public void put(K key, V value) { map.put(key, value); }
	public boolean contains(K key) { return map.containsKey(key); }
	@Override public Iterator<Map.Entry<K, V>> iterator() { return map.entrySet().iterator(); }
}
