/*
 * registerIcons loads one PNG per icon layer key into Pl3xMap's icon registry; onWorldLoaded then
 * registers those layers plus the area layer for each world, all reading the core when drawn.
 */
package nl.calbevia.pl3xmarkers.markers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.imageio.ImageIO;

import net.pl3x.map.core.Pl3xMap;
import net.pl3x.map.core.event.EventHandler;
import net.pl3x.map.core.event.EventListener;
import net.pl3x.map.core.event.WorldLoadedEvent;
import net.pl3x.map.core.image.IconImage;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;

/**
 * Gives each world that the map loads a layer per kind of marker.
 */
public class MapListener implements EventListener {

	/** Icon layer keys and their labels; each key is also the name of its icon. */
	static final Map<String, String> ICON_LAYERS = Map.of(
		Pl3xMarkersCore.NETHER_PORTALS, "Nether Portals",
		Pl3xMarkersCore.END_PORTALS, "End Portals",
		Pl3xMarkersCore.END_GATEWAYS, "End Gateways",
		Pl3xMarkersCore.BEACONS, "Beacons",
		Pl3xMarkersCore.LIGHTNING, "Lightning",
		Pl3xMarkersCore.SIGNS, "Signs"
	);

	/**
	 * Has to run before the first world loads, since the icon layers name these icons.
	 */
	public static void registerIcons() {
		for (var key : ICON_LAYERS.keySet()) {
			// A read failure stops start-up with the key in the message.
			try (var in = MapListener.class.getResourceAsStream("/assets/pl3xmarkers/icons/" + key + ".png")) {
				Pl3xMap.api().getIconRegistry().register(key, new IconImage(key, ImageIO.read(in), "png"));
			} catch (IOException e) {
				throw new UncheckedIOException("Failed to read icon " + key, e);
			}
		}
	}

	@EventHandler
	public void onWorldLoaded(WorldLoadedEvent event) {
		var world = event.getWorld();
		var layers = world.getLayerRegistry();
		// Six icon layers and one area layer make seven per world; Map.of gives no fixed iteration
		// order, so registration order is not fixed either.
		ICON_LAYERS.forEach((key, label) -> layers.register(key, new IconLayer(key, label, world.getName())));
		layers.register(AreaLayer.KEY, new AreaLayer(world.getName()));
	}

}
