// Minecraft stand-in (a host, not rebuilt): a world as the portal code sees it.
package net.minecraft;

public interface class_1936 extends class_1922 {
}
