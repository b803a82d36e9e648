/*
 * Declares how area markers are listed per world, fetched, fetched-or-created and removed, each
 * addressed by world identifier, layer key and integer id.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces;

import java.util.Collection;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IAreaMarker;

public interface IAreaMarkerRepository<T extends IAreaMarker> {

    Collection<T> getAreas(String worldIdentifier);

    T getArea(String worldIdentifier, String layerKey, int id);

    T getOrCreateArea(String worldIdentifier, String layerKey, int id);

    boolean removeArea(String worldIdentifier, String layerKey, int id);

}
