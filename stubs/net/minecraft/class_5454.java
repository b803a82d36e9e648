// Minecraft stand-in (a host, not rebuilt): where a teleport ends.
package net.minecraft;

public record class_5454(class_3218 comp_2820, class_243 comp_2821) {
}
