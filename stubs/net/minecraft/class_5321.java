// Minecraft stand-in (a host, not rebuilt): a world's dimension key.
package net.minecraft;

public record class_5321(class_2960 method_29177) {
}
