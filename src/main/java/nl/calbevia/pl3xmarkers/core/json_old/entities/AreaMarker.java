/*
 * One stored area: its world, name, colour and a point list that callers change in place and then
 * persist through the repository's markDirty.
 */
package nl.calbevia.pl3xmarkers.core.json_old.entities;

import java.util.ArrayList;
import java.util.List;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IAreaMarker;
import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;

public class AreaMarker implements IAreaMarker {

	private final String world;
	private final String name;
	private final int color;
	private final List<AreaPointEntity> points = new ArrayList<>();

	public AreaMarker(String world, String name, int color) {
		this.world = world;
		this.name = name;
		this.color = color;
	}

	@Override
	public String getWorld() {
		return world;
	}

	@Override
	public String getLayerKey() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getColor() {
		return color;
	}

	@Override
	public List<AreaPointEntity> getPoints() {
		return points;
	}

}
