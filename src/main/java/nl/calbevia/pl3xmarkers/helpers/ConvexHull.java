/*
 * Static helper that turns an area's stored points into the hull that Boundary tests against.
 */
package nl.calbevia.pl3xmarkers.helpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;

public class ConvexHull {

	private ConvexHull() {
		// Utility class
	}

	/**
	 * The corners of the smallest convex polygon around the points, counter-clockwise (x east, z south), without
	 * repeated or collinear points (monotone chain).
	 */
	public static List<AreaPointEntity> calculate(List<AreaPointEntity> points) {
		var sorted = points.stream().distinct()
			.sorted(Comparator.comparingInt(AreaPointEntity::x).thenComparingInt(AreaPointEntity::z)).toList();
		// Fewer than three distinct points come back as they are, and Boundary holds nothing for
		// them.
		if (sorted.size() < 3) return sorted;
		var hull = new ArrayList<AreaPointEntity>();
		// Pass 0 walks left to right and pass 1 back; start keeps pass 1 from popping pass 0's
		// points.
		for (int pass = 0; pass < 2; pass++) {
			int start = hull.size();
			for (int i = 0; i < sorted.size(); i++) {
				var point = sorted.get(pass == 0 ? i : sorted.size() - 1 - i);
				// A turn of zero or less is dropped: for (0,0), (5,0), (10,0) the cross is 5*0 -
				// 0*10 = 0, so (5,0) goes.
				while (hull.size() >= start + 2 && cross(hull.get(hull.size() - 2), hull.get(hull.size() - 1), point) <= 0) {
					hull.remove(hull.size() - 1);
				}
				hull.add(point);
			}
			// The last point of each pass starts the next pass or the list, so it is dropped once
			// here.
			hull.remove(hull.size() - 1);
		}
		return hull;
	}

	private static long cross(AreaPointEntity o, AreaPointEntity a, AreaPointEntity b) {
		return (long) (a.x() - o.x()) * (b.z() - o.z()) - (long) (a.z() - o.z()) * (b.x() - o.x());
	}

}
