/*
 * A stored marker at one block column; equals and hashCode cover world, layer key, x and z, so the
 * repositories' sets and the lightning map treat markers at the same place as one.
 */
package nl.calbevia.pl3xmarkers.core.json_old.entities;

import java.util.Objects;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IIconMarker;

/**
 * Two icon markers are the same when they stand in the same world, layer and x/z column.
 */
public class IconMarker implements IIconMarker {

	private final String world;
	private final String layerKey;
	private final int x;
	private final int z;

	public IconMarker(String world, String layerKey, int x, int z) {
		this.world = world;
		this.layerKey = layerKey;
		this.x = x;
		this.z = z;
	}

	@Override
	public String getWorld() {
		return world;
	}

	@Override
	public String getLayerKey() {
		return layerKey;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getZ() {
		return z;
	}

	@Override
	public boolean equals(Object other) {
		// instanceof lets a SignMarker equal a plain marker at the same place; sign text is not
		// compared.
		return other instanceof IconMarker marker && marker.world.equals(world) && marker.layerKey.equals(layerKey)
			&& marker.x == x && marker.z == z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world, layerKey, x, z);
	}

}
