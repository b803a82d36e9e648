// Stand-in for Minecraft (a host, not rebuilt): an identifier such as minecraft:overworld.
package net.minecraft;

public record class_2960(String id) {

    @Override
    public String toString() {
        return id;
    }

}
