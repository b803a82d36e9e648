// Minecraft stand-in (a host, not rebuilt): a banner with its colour and custom name (null: none).
package net.minecraft;

public class class_2573 extends class_2586 {
	private final String customName;
	private final class_1767 color;

	public class_2573(String customName, class_1767 color) { this.customName = customName; this.color = color; }
	public class_2561 method_5477() { return new class_2561(customName, -1); }
	public class_1767 method_10908() { return color; }
}
