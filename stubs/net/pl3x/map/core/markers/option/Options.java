// Stand-in for the web map's API (a renderer, not rebuilt): a marker's display options.
package net.pl3x.map.core.markers.option;

public class Options {

    private Fill fill;
    private Stroke stroke;
    private Tooltip tooltip;
    private Popup popup;

    public Fill getFill() { return fill; }

    public Options setFill(Fill fill) { this.fill = fill; return this; }

    public Stroke getStroke() { return stroke; }

    public Options setStroke(Stroke stroke) { this.stroke = stroke; return this; }

    public Tooltip getTooltip() { return tooltip; }

    public Options setTooltip(Tooltip tooltip) { this.tooltip = tooltip; return this; }

    public Popup getPopup() { return popup; }

    public Options setPopup(Popup popup) { this.popup = popup; return this; }

    @Override
    public String toString() {
        return "[" + fill + ", " + stroke + ", " + tooltip + ", " + popup + "]";
    }

}
