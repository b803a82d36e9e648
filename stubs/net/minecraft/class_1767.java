// Minecraft stand-in (a host, not rebuilt): dye colours with their RGB values.
package net.minecraft;

public enum class_1767 {
	RED(0xB02E26), BLUE(0x3C44AA);

	private final int rgb;

	class_1767(int rgb) { this.rgb = rgb; }
	public int method_7787() { return rgb; }
}
