// Stand-in for the web map's API (a renderer, not rebuilt): an area enclosed by lines.
package net.pl3x.map.core.markers.marker;

import java.util.List;

public class Polygon extends Marker<Polygon> {

    private final List<Polyline> polylines;

    public Polygon(String key, Polyline... polylines) {
        super(key);
        this.polylines = List.of(polylines);
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }

    @Override
    public String toString() {
        return "Polygon " + polylines.get(0).getPoints() + " " + getOptions();
    }

}
