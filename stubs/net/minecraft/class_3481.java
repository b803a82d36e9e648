// Minecraft stand-in (a host, not rebuilt): block tags.
package net.minecraft;

public class class_3481 {
	public static final java.util.Set<class_2248> field_15472 = java.util.Set.of(class_2246.SIGN);
}
