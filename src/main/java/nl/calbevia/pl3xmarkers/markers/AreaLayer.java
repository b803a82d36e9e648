/*
 * Builds the area markers afresh from the repository each time the map asks, so stored changes
 * show without registering the layer again.
 */
package nl.calbevia.pl3xmarkers.markers;

import java.util.Collection;

import net.pl3x.map.core.markers.layer.Layer;
import net.pl3x.map.core.markers.marker.Marker;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;

/**
 * The areas of one world, each the convex hull of its points in its colour.
 */
public class AreaLayer extends Layer {

	static final String KEY = "areas";

	private final String world;

	public AreaLayer(String world) {
		super(KEY, "Areas");
		this.world = world;
	}

	@Override
	public Collection<Marker<?>> getMarkers() {
		// The id joins key, name and decimal colour, e.g. areas_Home_11546150 for 0xB02E26,
		// keeping same-named areas of other colours apart.
		return Pl3xMarkersCore.api().getStorage().getAreaMarkerRepository().getAreas(world).stream()
			.<Marker<?>>map(area -> AreaMarkerBuilder.newAreaMarker(KEY + "_" + area.getName() + "_" + area.getColor(), area.getPoints())
				.fill(area.getColor())
				.stroke(area.getColor())
				.addTooltip(area.getName())
				.build())
			.toList();
	}

}
