// Web map API stand-in (a renderer, not rebuilt): the HTML shown on hover.
package net.pl3x.map.core.markers.option;

public record Tooltip(String content) {
}
