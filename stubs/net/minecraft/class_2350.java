// Minecraft stand-in (a host, not rebuilt): directions and their axes.
package net.minecraft;

public class class_2350 {
	public enum class_2351 { field_11048, field_11052, field_11051 }
}
