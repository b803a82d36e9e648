// Minecraft stand-in (a host, not rebuilt): an exact position.
package net.minecraft;

public record class_243(double x, double y, double z) {
}
