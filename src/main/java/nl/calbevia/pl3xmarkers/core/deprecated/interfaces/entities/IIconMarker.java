/*
 * A marker at one x/z block column, with no height.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities;

public interface IIconMarker extends IMarker {

	int getX();

	int getZ();

}
