// Stand-in for the web map's API (a renderer, not rebuilt): the fill of an area, an ARGB colour.
package net.pl3x.map.core.markers.option;

public record Fill(int color, boolean enabled) {

    public Fill(int color) {
        this(color, true);
    }

    public Fill setEnabled(boolean enabled) {
        return new Fill(color, enabled);
    }

}
