// Minecraft stand-in (a host, not rebuilt): a chat text, literal or not (literal null), with a colour (-1: none).
package net.minecraft;

public class class_2561 {
	protected final String literal;
	protected final int color;

	protected class_2561(String literal, int color) { this.literal = literal; this.color = color; }
	public static class_5250 method_43470(String literal) { return new class_5250(literal, -1); }
	public String method_54160() { return literal; }
	@Override public String toString() { return color < 0 ? literal : literal + " #" + String.format("%06X", color); }
}
