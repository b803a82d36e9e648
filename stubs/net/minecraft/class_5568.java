// Minecraft stand-in (a host, not rebuilt): what the entity manager holds.
package net.minecraft;

public interface class_5568 {
}
