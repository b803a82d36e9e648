// Stand-in for the web map's API (a renderer, not rebuilt): a world and its layers.
package net.pl3x.map.core.world;

import net.pl3x.map.core.markers.layer.Layer;
import net.pl3x.map.core.registry.Registry;

public class World {

    private final String name;
    private final Registry<Layer> layerRegistry = new Registry<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Registry<Layer> getLayerRegistry() {
        return layerRegistry;
    }

}
