/*
 * Adds a readable and replaceable array of text lines to icon markers.
 */
package nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities;

public interface ISignMarker extends IIconMarker {

    String[] getText();

    void setText(String[] text);

}
