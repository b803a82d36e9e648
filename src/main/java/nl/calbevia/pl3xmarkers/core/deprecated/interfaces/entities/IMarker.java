package nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities;

/**
 * What the storage files a marker under: its world and layer key.
 */
public interface IMarker {

	String getWorld();

	String getLayerKey();

}
