// Stand-in for the web map's API (a renderer, not rebuilt): a world was loaded.
package net.pl3x.map.core.event;

import net.pl3x.map.core.world.World;

public record WorldLoadedEvent(World getWorld) {
}
