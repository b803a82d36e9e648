// Minecraft stand-in (a host, not rebuilt): an id such as minecraft:overworld.
package net.minecraft;

public record class_2960(String id) {
	@Override public String toString() { return id; }
}
