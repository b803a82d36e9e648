/*
 * Keeps sign markers in nested data, where world data holds layer data that holds the markers.
 * Lookups walk world then layer and fall back to an empty set or null when either is missing.
 * editMarker changes an existing marker's text in place or hands off to createMarker when nothing
 * sits at that position.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.Set;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.ISignMarkerRepository;
import nl.calbevia.pl3xmarkers.core.json_old.entities.SignMarker;

public class SignMarkerRepository extends BaseIconMarkerRepository<SignMarker> implements ISignMarkerRepository<SignMarker> {

    public SignMarkerRepository(String folderPath, String fileName) {
        // The Gson type token carries the full Data<SignMarker> type, not just the erased Data
        // class.
        super(folderPath, fileName, TypeToken.getParameterized(Data.class, SignMarker.class));
    }

    @Override
    public Collection<SignMarker> getMarkers(String worldIdentifier, String layerKey) {
        WorldData<SignMarker> world = data.get(worldIdentifier);
        if (world == null) return Set.of();

        LayerData<SignMarker> layer = world.get(layerKey);
        // The layer itself is returned, not a copy; a missing layer gives an immutable empty set.
        return layer != null ? layer : Set.of();
    }

    @Override
    public SignMarker editMarker(String worldIdentifier, String layerKey, int x, int z, String[] text) {
        SignMarker marker = getMarker(worldIdentifier, layerKey, x, z);
        if (marker == null) {
            // The result may be null, because createMarker returns null when data.add reports
            // false.
            marker = createMarker(worldIdentifier, layerKey, x, z, text);
        } else {
            marker.setText(text);
            // Changing text in place needs an explicit markDirty call.
            markDirty();
        }
        return marker;
    }

    @Override
    public SignMarker createMarker(String worldIdentifier, String layerKey, int x, int z, String[] text) {
        SignMarker marker = new SignMarker(worldIdentifier, layerKey, x, z, text);
        boolean added = data.add(marker);
        if (added) markDirty();
        return added ? marker : null;
    }

    @Override
    public boolean removeMarker(String worldIdentifier, String layerKey, int x, int z) {
        return data.remove(worldIdentifier, layerKey, x, z);
    }

    private SignMarker getMarker(String worldIdentifier, String layerKey, int x, int z) {
        WorldData<SignMarker> world = data.get(worldIdentifier);
        if (world == null) return null;

        LayerData<SignMarker> layer = world.get(layerKey);
        if (layer == null) return null;

        // Linear scan; the first marker matching both x and z is returned.
        for (SignMarker marker : layer) {
            if (marker.getX() == x && marker.getZ() == z)
                return marker;
        }
        return null;
    }
}
