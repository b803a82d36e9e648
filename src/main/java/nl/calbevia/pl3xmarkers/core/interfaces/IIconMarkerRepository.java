/*
 * Declares storage operations for icon markers of type T, each looked up, created or removed by
 * world, marker set and an x, z position.
 */
package nl.calbevia.pl3xmarkers.core.interfaces;

import java.util.Collection;

import nl.calbevia.pl3xmarkers.core.interfaces.entities.IIconMarker;

public interface IIconMarkerRepository<T extends IIconMarker> {

    Collection<T> getIconMarkers(String world, String markerSet);

    T createIconMarker(String world, String markerSet, int x, int z);

    boolean removeIconMarker(String world, String markerSet, int x, int z);

}
