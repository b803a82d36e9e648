/*
 * Narrows JsonRepository to markers on x/z columns and passes a subclass's Gson type token through
 * unchanged.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import com.google.gson.reflect.TypeToken;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IIconMarker;

public abstract class BaseIconMarkerRepository<T extends IIconMarker> extends JsonRepository<T> {

	protected BaseIconMarkerRepository(String folderPath, String fileName, TypeToken<?> type) {
		super(folderPath, fileName, type);
	}

}
