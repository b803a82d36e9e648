/*
 * Hands out a storage's area, icon and sign repositories, and closes it.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces;

public interface IStorage {

	IAreaMarkerRepository<?> getAreaMarkerRepository();

	IIconMarkerRepository<?> getIconMarkerRepository();

	ISignMarkerRepository<?> getSignMarkerRepository();

	void close();

}
