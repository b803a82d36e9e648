// Web map API stand-in (a renderer, not rebuilt): an area's fill, an ARGB colour.
package net.pl3x.map.core.markers.option;

public record Fill(int color, boolean enabled) {
	public Fill(int color) { this(color, false); }
	public Fill setEnabled(boolean enabled) { return new Fill(color, enabled); }
	@Override public String toString() { return String.format("Fill[%08X, enabled=%s]", color, enabled); }
}
