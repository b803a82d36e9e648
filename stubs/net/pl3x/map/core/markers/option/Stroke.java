// Stand-in for the web map's API (a renderer, not rebuilt): the outline of an area.
package net.pl3x.map.core.markers.option;

public record Stroke(int weight, int color) {
}
