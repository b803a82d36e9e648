// Web map API stand-in (a renderer, not rebuilt): a world and its layers.
package net.pl3x.map.core.world;

import net.pl3x.map.core.markers.layer.Layer;
import net.pl3x.map.core.registry.Registry;

public record World(String getName, Registry<Layer> getLayerRegistry) {
	public World(String name) { this(name, new Registry<>()); }
}
