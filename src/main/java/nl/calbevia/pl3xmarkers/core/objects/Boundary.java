package nl.calbevia.pl3xmarkers.core.objects;

import java.util.List;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IAreaMarker;
import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;

/**
 * An area with its convex hull, counter-clockwise as ConvexHull.calculate gives it.
 */
public record Boundary(IAreaMarker areaMarker, List<AreaPointEntity> hull) {

	/**
	 * True inside the hull or on its edges; a hull of fewer than three points holds nothing.
	 */
	public boolean contains(int x, int z) {
		if (hull.size() < 3) return false;
		for (int i = 0; i < hull.size(); i++) {
			var a = hull.get(i);
			var b = hull.get((i + 1) % hull.size());
			if ((long) (b.x() - a.x()) * (z - a.z()) - (long) (b.z() - a.z()) * (x - a.x()) < 0) return false;
		}
		return true;
	}

}
