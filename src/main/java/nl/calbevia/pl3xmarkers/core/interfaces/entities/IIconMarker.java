/*
 * Declares no members, so implementing it adds no methods.
 */
package nl.calbevia.pl3xmarkers.core.interfaces.entities;

public interface IIconMarker {
}
