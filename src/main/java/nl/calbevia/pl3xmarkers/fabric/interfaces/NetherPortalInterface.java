/*
 * Lets callers ask a portal object to add its map marker.
 */
package nl.calbevia.pl3xmarkers.fabric.interfaces;

import net.minecraft.class_1937;

public interface NetherPortalInterface {

	void pl3xMarkers$createMarker(class_1937 world);

}
