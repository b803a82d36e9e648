// Minecraft stand-in (a host, not rebuilt): a block state: its block and property values.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 method_26204, Map<class_2741<?>, Object> properties) {
	public boolean method_27852(class_2248 block) { return method_26204 == block; }
	public boolean method_26164(Set<class_2248> tag) { return tag.contains(method_26204); }
	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2741<T> property) { return (T) properties.get(property); }

	public <T> class_2680 method_11657(class_2741<T> property, T value) {
		var changed = new HashMap<>(properties);
		changed.put(property, value);
		return new class_2680(method_26204, changed);
	}
}
