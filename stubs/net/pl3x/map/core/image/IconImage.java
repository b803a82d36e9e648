// Web map API stand-in (a renderer, not rebuilt): an icon image.
package net.pl3x.map.core.image;

public record IconImage(String key, java.awt.image.BufferedImage image, String type) {
}
