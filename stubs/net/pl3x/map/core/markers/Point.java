// Stand-in for the web map's API (a renderer, not rebuilt): a point on the map.
package net.pl3x.map.core.markers;

public record Point(int x, int z) {

    public static Point of(int x, int z) {
        return new Point(x, z);
    }

}
