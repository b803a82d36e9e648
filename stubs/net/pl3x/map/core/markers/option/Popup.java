// Web map API stand-in (a renderer, not rebuilt): the HTML shown on click.
package net.pl3x.map.core.markers.option;

public record Popup(String content, boolean autoClose, boolean keepInView, boolean closeButton) {
	public Popup(String content) { this(content, true, false, false); }
	public Popup setShouldAutoClose(boolean autoClose) { return new Popup(content, autoClose, keepInView, closeButton); }
	public Popup setShouldKeepInView(boolean keepInView) { return new Popup(content, autoClose, keepInView, closeButton); }
	public Popup setCloseButton(boolean closeButton) { return new Popup(content, autoClose, keepInView, closeButton); }
}
