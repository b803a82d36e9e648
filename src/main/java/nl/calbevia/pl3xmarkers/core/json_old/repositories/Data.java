package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IIconMarker;
import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IMarker;
import nl.calbevia.pl3xmarkers.core.json_old.interfaces.IJsonRepositoryData;

/**
 * The markers of a repository: world, then layer key, then the markers.
 */
public class Data<T extends IMarker> extends HashMap<String, WorldData<T>> implements IJsonRepositoryData {

	private transient JsonRepository<?> context;

	/**
	 * The markers of a layer, or an immutable empty set.
	 */
	public Collection<T> get(String world, String layerKey) {
		var layer = layer(world, layerKey);
		return layer != null ? layer : Set.of();
	}

	private LayerData<T> layer(String world, String layerKey) {
		var layers = get(world);
		return layers == null ? null : layers.get(layerKey);
	}

	/**
	 * False when an equal marker is there already; the caller marks the repository dirty.
	 */
	public boolean add(T marker) {
		return computeIfAbsent(marker.getWorld(), world -> new WorldData<>())
			.computeIfAbsent(marker.getLayerKey(), layer -> new LayerData<>())
			.add(marker);
	}

	public boolean remove(String world, String layerKey, int x, int z) {
		return remove(world, layerKey, marker -> marker instanceof IIconMarker icon && icon.getX() == x && icon.getZ() == z);
	}

	/**
	 * Removes the matching markers and marks the repository dirty when any went.
	 */
	public boolean remove(String world, String layerKey, Predicate<T> match) {
		var layer = layer(world, layerKey);
		boolean removed = layer != null && layer.removeIf(match);
		if (removed) context.markDirty();
		return removed;
	}

	@Override
	public void strip() {
		values().forEach(world -> world.values().removeIf(Set::isEmpty));
		values().removeIf(Map::isEmpty);
	}

	@Override
	public void setContext(JsonRepository<?> context) {
		this.context = context;
	}

}
