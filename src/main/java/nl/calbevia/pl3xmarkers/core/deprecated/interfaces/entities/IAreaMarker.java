package nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities;

import java.util.List;

import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;

/**
 * An area is named by its layer key and told apart within it by its colour, an RGB int.
 */
public interface IAreaMarker extends IMarker {

	String getName();

	int getColor();

	List<AreaPointEntity> getPoints();

}
