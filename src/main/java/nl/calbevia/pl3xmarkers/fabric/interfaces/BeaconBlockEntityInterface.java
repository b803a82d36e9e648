/*
 * Exposes the stored level field to code holding only this interface.
 */
package nl.calbevia.pl3xmarkers.fabric.interfaces;

public interface BeaconBlockEntityInterface {

	int helixMarkers$getLevel();

}
