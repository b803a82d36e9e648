/*
 * getMarkers picks the marker source by the layer's key, and toMarker turns each marker into a
 * Pl3xMap icon with the label as tooltip and, for signs and nether portals, a popup.
 */
package nl.calbevia.pl3xmarkers.markers;

import java.util.Collection;

import net.pl3x.map.core.markers.Point;
import net.pl3x.map.core.markers.layer.Layer;
import net.pl3x.map.core.markers.marker.Icon;
import net.pl3x.map.core.markers.marker.Marker;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IIconMarker;
import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.ISignMarker;
import nl.calbevia.pl3xmarkers.helpers.HtmlHelper;

/**
 * The icons of one layer key in one world, built from storage each time the map asks.
 */
public class IconLayer extends Layer {

	private static final String OVERWORLD = "minecraft:overworld";
	private static final String NETHER = "minecraft:the_nether";

	private final String world;

	public IconLayer(String key, String label, String world) {
		super(key, label);
		this.world = world;
	}

	@Override
	public Collection<Marker<?>> getMarkers() {
		var core = Pl3xMarkersCore.api();
		// Lightning comes from the core's in-memory map, signs from the sign repository, every
		// other key from the icon repository.
		Collection<? extends IIconMarker> icons = switch (getKey()) {
			case Pl3xMarkersCore.LIGHTNING -> core.getLightningMarkers(world);
			case Pl3xMarkersCore.SIGNS -> core.getStorage().getSignMarkerRepository().getMarkers(world, getKey());
			default -> core.getStorage().getIconMarkerRepository().getIconMarkers(world, getKey());
		};
		return icons.stream().<Marker<?>>map(this::toMarker).toList();
	}

	private Marker<?> toMarker(IIconMarker icon) {
		int x = icon.getX();
		int z = icon.getZ();
		// The icon image is the one registered under the layer key; the id, e.g.
		// nether_portals_-17_8, is unique per column.
		var builder = new MarkerBuilder<>(new Icon(getKey() + "_" + x + "_" + z, Point.of(x, z), getKey()))
			.addTooltip(getLabel());
		if (icon instanceof ISignMarker sign) {
			builder.addPopup(String.join("<br>", sign.getText()));
		} else if (getKey().equals(Pl3xMarkersCore.NETHER_PORTALS) && world.equals(OVERWORLD)) {
			// floorDiv rounds down, so overworld x -17 links to nether x -3 where plain division
			// would give -2.
			builder.addPopup(HtmlHelper.TravelPopUp("Nether Portal", NETHER, Math.floorDiv(x, 8), Math.floorDiv(z, 8), "Travel"));
		} else if (getKey().equals(Pl3xMarkersCore.NETHER_PORTALS) && world.equals(NETHER)) {
			// The reverse scales by 8, e.g. nether 2, 1 links to overworld 16, 8; other keys and
			// worlds get no popup.
			builder.addPopup(HtmlHelper.TravelPopUp("Nether Portal", OVERWORLD, x * 8, z * 8, "Travel"));
		}
		return builder.build();
	}

}
