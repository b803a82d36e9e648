// Minecraft stand-in (a host, not rebuilt): a block and its placing and breaking hooks.
package net.minecraft;

public class class_2248 {
	private final class_2680 defaultState = new class_2680(this, java.util.Map.of());

	public class_2680 method_9564() { return defaultState; }
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) { }
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }
}
