// Stand-in for the web map's API (a renderer, not rebuilt): a line through points.
package net.pl3x.map.core.markers.marker;

import java.util.ArrayList;
import java.util.List;

import net.pl3x.map.core.markers.Point;

public class Polyline extends Marker<Polyline> {

    private final List<Point> points = new ArrayList<>();

    public Polyline(String key) {
        super(key);
    }

    public Polyline addPoint(Point point) {
        points.add(point);
        return this;
    }

    public List<Point> getPoints() {
        return points;
    }

}
