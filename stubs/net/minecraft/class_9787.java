// Minecraft stand-in (a host, not rebuilt): an entity's stay in a portal, built by the host with the entry position and the target it worked out.
package net.minecraft;

public class class_9787 {
	private class_2338 field_51999;
	private final class_5454 target;

	public class_9787(class_2338 entry, class_5454 target) { field_51999 = entry; this.target = target; }
	public class_5454 method_60701(class_3218 world, class_1297 entity) { return target; }
}
