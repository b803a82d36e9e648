// Web map API stand-in (a renderer, not rebuilt): an icon image at a point.
package net.pl3x.map.core.markers.marker;

import net.pl3x.map.core.markers.Point;

public class Icon extends Marker<Icon> {
	private final Point point;
	private final String image;

	public Icon(String key, Point point, String image) { super(key); this.point = point; this.image = image; }
	@Override public String toString() { return "Icon " + image + " at " + point + " " + options; }
}
