// Web map API stand-in (a renderer, not rebuilt): a layer, which builds its markers when asked.
package net.pl3x.map.core.markers.layer;

import java.util.Collection;

import net.pl3x.map.core.markers.marker.Marker;

public abstract class Layer {
	private final String key;
	private final String label;

	protected Layer(String key, String label) { this.key = key; this.label = label; }
	public String getKey() { return key; }
	public String getLabel() { return label; }
	public abstract Collection<Marker<?>> getMarkers();
}
