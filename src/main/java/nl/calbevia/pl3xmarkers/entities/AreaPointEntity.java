/*
 * One area corner at a block column; equality compares x and z.
 */
package nl.calbevia.pl3xmarkers.entities;

import net.pl3x.map.core.markers.Point;

public record AreaPointEntity(int x, int z) {

	public Point toPl3xPoint() {
		return Point.of(x, z);
	}

}
