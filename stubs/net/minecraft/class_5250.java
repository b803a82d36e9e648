// Minecraft stand-in (a host, not rebuilt): a text that can be styled.
package net.minecraft;

public class class_5250 extends class_2561 {
	class_5250(String literal, int color) { super(literal, color); }
	public class_5250 method_54663(int color) { return new class_5250(literal, color); }
}
