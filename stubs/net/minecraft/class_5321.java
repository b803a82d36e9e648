// Stand-in for Minecraft (a host, not rebuilt): a registry key, here a world's dimension.
package net.minecraft;

public record class_5321(class_2960 method_29177) {
}
