/*
 * Starts the mod in order: config, then the marker core on the old JSON storage, then the layer
 * icons, then the world listener, so the core exists before any layer asks it for markers.
 */
package nl.calbevia.pl3xmarkers;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.pl3x.map.core.Pl3xMap;

import nl.calbevia.pl3xmarkers.core.MarkersConfig;
import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.core.json_old.OldJsonStorage;
import nl.calbevia.pl3xmarkers.markers.MapListener;

/**
 * The mod's start, called by Fabric Loader as its main entrypoint.
 */
public class Pl3xMarkers implements ModInitializer {

	@Override
	public void onInitialize() {
		MarkersConfig.load(Path.of("config/pl3xmarkers"));
		Pl3xMarkersCore.init(new OldJsonStorage());
		MapListener.registerIcons();
		Pl3xMap.api().getEventRegistry().register(new MapListener());
	}

}
