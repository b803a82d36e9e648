// Web map API stand-in (a renderer, not rebuilt): a marker with a key and display options.
package net.pl3x.map.core.markers.marker;

import net.pl3x.map.core.markers.option.Options;

public abstract class Marker<T extends Marker<T>> {
	private final String key;
	protected Options options;

	protected Marker(String key) { this.key = key; }
	public String getKey() { return key; }

	@SuppressWarnings("unchecked")
	public T setOptions(Options options) { this.options = options; return (T) this; }
}
