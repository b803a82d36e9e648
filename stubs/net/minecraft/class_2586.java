// Minecraft stand-in (a host, not rebuilt): a block entity.
package net.minecraft;

public class class_2586 {
}
