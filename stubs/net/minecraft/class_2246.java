// Minecraft stand-in (a host, not rebuilt): the blocks the mod and the host's part use.
package net.minecraft;

public class class_2246 {
	public static final class_2248 AIR = new class_2248(), OBSIDIAN = new class_2248(), IRON_BLOCK = new class_2248(),
		BANNER = new class_2248(), SIGN = new class_2248(), field_23261 = new class_2248(), field_10327 = new class_2248(),
		field_10316 = new class_2248(), field_10613 = new class_2248(), field_10027 = new class_2248();
}
