// Stand-in for the web map's API (a renderer, not rebuilt): an icon image.
package net.pl3x.map.core.image;

import java.awt.image.BufferedImage;

public record IconImage(String key, BufferedImage image, String type) {
}
