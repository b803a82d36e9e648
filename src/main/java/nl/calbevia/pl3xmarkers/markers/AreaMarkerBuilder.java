/*
 * Builds a polygon marker outlining a set of area points: the points' convex hull becomes the
 * Polyline given to the Polygon, and chained fill and stroke calls set the Options held by
 * MarkerBuilder.
 */
package nl.calbevia.pl3xmarkers.markers;

import java.util.List;

import net.pl3x.map.core.markers.marker.Marker;
import net.pl3x.map.core.markers.marker.Polygon;
import net.pl3x.map.core.markers.marker.Polyline;
import net.pl3x.map.core.markers.option.Fill;
import net.pl3x.map.core.markers.option.Stroke;

import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;
import nl.calbevia.pl3xmarkers.helpers.ConvexHull;

import org.jetbrains.annotations.NotNull;

public class AreaMarkerBuilder extends MarkerBuilder<@NotNull Polygon> {

	private AreaMarkerBuilder(Marker<@NotNull Polygon> marker) {
		super(marker);
	}

	public static AreaMarkerBuilder newAreaMarker(String key, List<AreaPointEntity> points) {

		// create a line through the convex hull of the points
		var line = new Polyline(key);
		for (var point : ConvexHull.calculate(points)) {
			line.addPoint(point.toPl3xPoint());
		}

		// create the polygon marker
		var area = new Polygon(key, line);

		return new AreaMarkerBuilder(area);
	}

	public AreaMarkerBuilder fill(int color) {
		// Without an alpha the fill uses 64 out of 255, and stroke without a weight uses 2.
		return this.fill(color, 64);
	}

	public AreaMarkerBuilder fill(int color, int alpha) {
		this.options.setFill(new Fill(setAlpha(color, alpha)).setEnabled(true));
		return this;
	}

	public AreaMarkerBuilder stroke(int color) {
		return this.stroke(color, 2);
	}

	public AreaMarkerBuilder stroke(int color, int weight) {
		this.options.setStroke(new Stroke(weight, color));
		return this;
	}

	/**
	 * Replaces the top byte of color: setAlpha(0xFF123456, 64) gives 0x40123456, and an alpha of
	 * 300 is masked to 44 (0x2C) before shifting.
	 */
	public static int setAlpha(int color, int alpha) {
		// Keep only the lowest 8 bits of the alpha value
		alpha = alpha & 0xFF;
		// Clear existing alpha and apply new one
		return (color & 0x00FFFFFF) | (alpha << 24);
	}
}
