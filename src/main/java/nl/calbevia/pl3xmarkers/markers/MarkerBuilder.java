/*
 * Collects marker Options through chained calls; build attaches them to the wrapped marker and
 * returns it.
 */
package nl.calbevia.pl3xmarkers.markers;

import net.pl3x.map.core.markers.marker.Marker;
import net.pl3x.map.core.markers.option.Options;
import net.pl3x.map.core.markers.option.Popup;
import net.pl3x.map.core.markers.option.Tooltip;

import org.intellij.lang.annotations.Language;

public class MarkerBuilder<T extends Marker<T>> {

	protected final Marker<T> marker;
	protected final Options options;

	protected MarkerBuilder(Marker<T> marker) {
		this.marker = marker;
		this.options = new Options();
	}

	public Marker<?> build() {
		marker.setOptions(options);
		return marker;
	}

	public MarkerBuilder<T> addTooltip(@Language("HTML") String content) {
		options.setTooltip(new Tooltip(content));
		return this;
	}

	public MarkerBuilder<T> addPopup(@Language("HTML") String content) {
		// Popups are set not to auto-close, to stay in view and to show a close button; calling
		// again replaces the popup.
		options.setPopup(new Popup(content)
			.setShouldAutoClose(false)
			.setShouldKeepInView(true)
			.setCloseButton(true)
		);
		return this;
	}

}
