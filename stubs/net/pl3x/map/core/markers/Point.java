// Web map API stand-in (a renderer, not rebuilt): a point on the map.
package net.pl3x.map.core.markers;

public record Point(int x, int z) {
	public static Point of(int x, int z) { return new Point(x, z); }
	@Override public String toString() { return x + "," + z; }
}
