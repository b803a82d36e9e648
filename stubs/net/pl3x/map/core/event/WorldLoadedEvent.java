// Web map API stand-in (a renderer, not rebuilt): a world was loaded.
package net.pl3x.map.core.event;

public record WorldLoadedEvent(net.pl3x.map.core.world.World getWorld) {
}
