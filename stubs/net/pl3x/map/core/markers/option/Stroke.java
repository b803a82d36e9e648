// Web map API stand-in (a renderer, not rebuilt): an area's outline, an RGB colour.
package net.pl3x.map.core.markers.option;

public record Stroke(int weight, int color) {
	@Override public String toString() { return String.format("Stroke[%d, %06X]", weight, color); }
}
