/*
 * Declares how icon markers are listed per world and layer, and how one is created or removed at a
 * given x and z position.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces;

import java.util.Collection;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IIconMarker;

public interface IIconMarkerRepository<T extends IIconMarker> {

    Collection<T> getIconMarkers(String worldIdentifier, String layerKey);

    T createIconMarker(String worldIdentifier, String layerKey, int x, int z);

    boolean removeIconMarker(String worldIdentifier, String layerKey, int x, int z);

}
