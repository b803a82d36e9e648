// Minecraft stand-in (a host, not rebuilt): block state properties.
package net.minecraft;

public final class class_2741<T> {
	public static final class_2741<class_2350.class_2351> field_12529 = new class_2741<>();
}
