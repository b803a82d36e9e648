// Web map API stand-in (a renderer, not rebuilt): an area inside lines.
package net.pl3x.map.core.markers.marker;

import java.util.List;

public class Polygon extends Marker<Polygon> {
	private final List<Polyline> polylines;

	public Polygon(String key, Polyline... polylines) { super(key); this.polylines = List.of(polylines); }
	@Override public String toString() { return "Polygon " + polylines + " " + options; }
}
