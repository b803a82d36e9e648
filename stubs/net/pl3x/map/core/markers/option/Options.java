// Web map API stand-in (a renderer, not rebuilt): a marker's display options.
package net.pl3x.map.core.markers.option;

public class Options {
	private Fill fill;
	private Stroke stroke;
	private Tooltip tooltip;
	private Popup popup;

	public Options setFill(Fill fill) { this.fill = fill; return this; }
	public Options setStroke(Stroke stroke) { this.stroke = stroke; return this; }
	public Options setTooltip(Tooltip tooltip) { this.tooltip = tooltip; return this; }
	public Options setPopup(Popup popup) { this.popup = popup; return this; }
	@Override public String toString() { return "[" + fill + ", " + stroke + ", " + tooltip + ", " + popup + "]"; }
}
