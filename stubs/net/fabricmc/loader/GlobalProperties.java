// Fabric Loader stand-in (a host, not rebuilt): Mixin's global properties, kept in a map.
package net.fabricmc.loader;

import java.util.*;

import org.spongepowered.asm.service.*;

/**
 * Keeps properties in one HashMap keyed by name; a missing key with a null default reads back as
 * "null".
 */
public class GlobalProperties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey { }

	private final Map<IPropertyKey, Object> values = new HashMap<>();

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	@Override @SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(values.getOrDefault(key, defaultValue)); }
}
