// Web map API stand-in (a renderer, not rebuilt): a line through points.
package net.pl3x.map.core.markers.marker;

import java.util.*;

import net.pl3x.map.core.markers.Point;

public class Polyline extends Marker<Polyline> {
	private final List<Point> points = new ArrayList<>();

	public Polyline(String key) { super(key); }
	public Polyline addPoint(Point point) { points.add(point); return this; }
	@Override public String toString() { return points.toString(); }
}
