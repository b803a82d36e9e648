/*
 * Stores areas per world, filed under their name as layer key and told apart by colour, which
 * every id argument is compared with.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.List;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.IAreaMarkerRepository;
import nl.calbevia.pl3xmarkers.core.json_old.entities.AreaMarker;

public class AreaMarkerRepository extends JsonRepository<AreaMarker> implements IAreaMarkerRepository<AreaMarker> {

	public AreaMarkerRepository(String folderPath, String fileName) {
		// The type token lets Gson rebuild the file as Data holding AreaMarker objects.
		super(folderPath, fileName, TypeToken.getParameterized(Data.class, AreaMarker.class));
	}

	@Override
	public Collection<AreaMarker> getAreas(String worldIdentifier) {
		var world = data.get(worldIdentifier);
		// Flattens all layers of the world into one list; an unknown world gives an empty one.
		return world == null ? List.of() : world.values().stream().flatMap(Collection::stream).toList();
	}

	@Override
	public AreaMarker getArea(String worldIdentifier, String layerKey, int id) {
		// data.get gives an empty set for a missing layer, so null means only that no area has
		// that colour.
		return data.get(worldIdentifier, layerKey).stream().filter(area -> area.getColor() == id).findFirst().orElse(null);
	}

	@Override
	public AreaMarker getOrCreateArea(String worldIdentifier, String layerKey, int id) {
		var area = getArea(worldIdentifier, layerKey, id);
		if (area == null) {
			area = new AreaMarker(worldIdentifier, layerKey, id);
			data.add(area);
			markDirty();
		}
		return area;
	}

	@Override
	public boolean removeArea(String worldIdentifier, String layerKey, int id) {
		return data.remove(worldIdentifier, layerKey, area -> area.getColor() == id);
	}

}
