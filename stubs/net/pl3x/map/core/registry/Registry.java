// Web map API stand-in (a renderer, not rebuilt): keeps what is registered by key.
package net.pl3x.map.core.registry;

import java.util.*;

public class Registry<T> {
	private final Map<String, T> entries = new LinkedHashMap<>();

	public T register(String key, T value) { entries.put(key, value); return value; }
	public T get(String key) { return entries.get(key); }
	public Collection<T> values() { return entries.values(); }
}
