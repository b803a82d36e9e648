/*
 * Stores plain icon markers per world and layer key, adding and removing them by x/z column and
 * writing the file after each change.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.IIconMarkerRepository;
import nl.calbevia.pl3xmarkers.core.json_old.entities.IconMarker;

public class IconMarkerRepository extends BaseIconMarkerRepository<IconMarker> implements IIconMarkerRepository<IconMarker> {

	public IconMarkerRepository(String folderPath, String fileName) {
		super(folderPath, fileName, TypeToken.getParameterized(Data.class, IconMarker.class));
	}

	@Override
	public Collection<IconMarker> getIconMarkers(String worldIdentifier, String layerKey) {
		// The layer's live set, or an immutable empty set when the layer has none.
		return data.get(worldIdentifier, layerKey);
	}

	/**
	 * Returns null when a marker stands at x/z already.
	 */
	@Override
	public IconMarker createIconMarker(String worldIdentifier, String layerKey, int x, int z) {
		var marker = new IconMarker(worldIdentifier, layerKey, x, z);
		// An equal marker is there already, so nothing is written.
		if (!data.add(marker)) return null;
		markDirty();
		return marker;
	}

	@Override
	public boolean removeIconMarker(String worldIdentifier, String layerKey, int x, int z) {
		// Data.remove writes the file itself when a marker went.
		return data.remove(worldIdentifier, layerKey, x, z);
	}

}
