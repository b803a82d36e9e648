/*
 * Declares how sign markers are listed per world and layer, and how one is edited, created or
 * removed at an x and z position; its text is an array of strings flagged as HTML through the
 * @Language annotation.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces;

import java.util.Collection;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.ISignMarker;

import org.intellij.lang.annotations.Language;

public interface ISignMarkerRepository<T extends ISignMarker> {

    Collection<T> getMarkers(String worldIdentifier, String layerKey);

    T editMarker(String worldIdentifier, String layerKey, int x, int z, @Language("HTML") String[] text);

    T createMarker(String worldIdentifier, String layerKey, int x, int z, @Language("HTML") String[] text);

    boolean removeMarker(String worldIdentifier, String layerKey, int x, int z);

}
