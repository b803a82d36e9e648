// Stand-in for Minecraft (a host, not rebuilt): anything the entity manager holds.
package net.minecraft;

public interface class_5568 {
}
