// Minecraft stand-in (a host, not rebuilt): the entity manager of a server world.
package net.minecraft;

public class class_5579<T extends class_5568> {
	private final java.util.List<T> entities = new java.util.ArrayList<>();

	public boolean method_31820(T entity, boolean existing) { return entities.add(entity); }
}
