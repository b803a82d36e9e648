// Minecraft stand-in (a host, not rebuilt): the item stack a block is placed from.
package net.minecraft;

public class class_1799 {
}
