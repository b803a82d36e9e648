/*
 * Turns the game handlers' marker calls into changes of the JSON repositories and reports each as
 * an InteractionResult: a success with a chat message only when storage changed, a skip otherwise.
 * The single instance is made by init and read by api, which returns null before init; calling
 * init again replaces it and drops the in-memory lightning strikes. Area lookups rebuild each
 * area's convex hull from its stored points on every call.
 */
package nl.calbevia.pl3xmarkers.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import nl.calbevia.pl3xmarkers.core.json_old.OldJsonStorage;
import nl.calbevia.pl3xmarkers.core.json_old.entities.IconMarker;
import nl.calbevia.pl3xmarkers.core.objects.Boundary;
import nl.calbevia.pl3xmarkers.core.objects.InteractionResult;
import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;
import nl.calbevia.pl3xmarkers.helpers.ConvexHull;

/**
 * The marker calls of the game's handlers. A world is its dimension id, e.g. minecraft:overworld.
 */
public class Pl3xMarkersCore {

	/**
	 * Layer keys under which markers are stored; MapListener uses the same strings as icon names
	 * and map layer keys.
	 */
	public static final String NETHER_PORTALS = "nether_portals", END_PORTALS = "end_portals", END_GATEWAYS = "end_gateways",
		BEACONS = "beacons", LIGHTNING = "lightning", SIGNS = "signs";

	private static Pl3xMarkersCore api;

	private final OldJsonStorage storage;
	/** Lightning strikes with the time they stop showing; not stored. */
	private final Map<IconMarker, Long> lightning = new LinkedHashMap<>();

	private Pl3xMarkersCore(OldJsonStorage storage) {
		this.storage = storage;
	}

	public static void init(OldJsonStorage storage) {
		api = new Pl3xMarkersCore(storage);
	}

	public static Pl3xMarkersCore api() {
		return api;
	}

	/**
	 * True only when org.bukkit.Bukkit can be found by name on the class path.
	 */
	public static boolean isBukkit() {
		try {
			Class.forName("org.bukkit.Bukkit");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public OldJsonStorage getStorage() {
		return storage;
	}

	public InteractionResult addNetherPortalIconMarker(String world, int x, int z) {
		return addIconMarker(world, NETHER_PORTALS, x, z, "Nether portal");
	}

	public InteractionResult removeNetherPortalIconMarker(String world, int x, int z) {
		return removeIconMarker(world, NETHER_PORTALS, x, z, "Nether portal");
	}

	public InteractionResult addEndPortalIconMarker(String world, int x, int z) {
		return addIconMarker(world, END_PORTALS, x, z, "End portal");
	}

	public InteractionResult addEndGatewayIconMarker(String world, int x, int z) {
		return addIconMarker(world, END_GATEWAYS, x, z, "End gateway");
	}

	public InteractionResult addBeaconIconMarker(String world, int x, int z) {
		return addIconMarker(world, BEACONS, x, z, "Beacon");
	}

	public InteractionResult removeBeaconIconMarker(String world, int x, int z) {
		return removeIconMarker(world, BEACONS, x, z, "Beacon");
	}

	private InteractionResult addIconMarker(String world, String layerKey, int x, int z, String name) {
		// The repository returns null for a marker already at x/z, so marking the same column
		// again gives a skip and no message.
		var added = storage.getIconMarkerRepository().createIconMarker(world, layerKey, x, z) != null;
		return result(added, name + " marker added at " + x + ", " + z);
	}

	private InteractionResult removeIconMarker(String world, String layerKey, int x, int z, String name) {
		var removed = storage.getIconMarkerRepository().removeIconMarker(world, layerKey, x, z);
		return result(removed, name + " marker removed at " + x + ", " + z);
	}

	public InteractionResult removeSignMarker(String world, int x, int z) {
		return result(storage.getSignMarkerRepository().removeMarker(world, SIGNS, x, z), "Sign marker removed at " + x + ", " + z);
	}

	private static InteractionResult result(boolean changed, String message) {
		// A skip carries no message, which is how isSuccess tells the two apart.
		return changed ? InteractionResult.success(message) : InteractionResult.skip();
	}

	public synchronized void showLightningIconMarker(String world, int x, int z) {
		// Expires 60 000 ms from now; a second strike at the same x/z matches the existing key and
		// only pushes its expiry back.
		lightning.put(new IconMarker(world, LIGHTNING, x, z), System.currentTimeMillis() + 60_000);
	}

	/** The strikes of the last 60 seconds in the world. */
	public synchronized Collection<IconMarker> getLightningMarkers(String world) {
		long now = System.currentTimeMillis();
		// Expired entries go first: a strike stored at t = 0 runs until 60 000, is still listed at
		// now = 60 000 and gone at 60 001.
		lightning.values().removeIf(until -> until < now);
		return lightning.keySet().stream().filter(marker -> marker.getWorld().equals(world)).toList();
	}

	public InteractionResult addAreaPoint(String world, String name, int color, int x, int z) {
		var areas = storage.getAreaMarkerRepository();
		// getOrCreateArea writes the file itself when it makes a new area, but the point is added
		// afterwards and needs its own markDirty.
		var points = areas.getOrCreateArea(world, name, color).getPoints();
		var point = new AreaPointEntity(x, z);
		// Points are a list, so duplicates are kept out here; record equality matches on x and z.
		if (points.contains(point)) return InteractionResult.skip();
		points.add(point);
		areas.markDirty();
		return InteractionResult.success("Point " + x + ", " + z + " added to area " + name);
	}

	/** An area left with no point is removed. */
	public InteractionResult removeAreaPoint(String world, String name, int color, int x, int z) {
		var areas = storage.getAreaMarkerRepository();
		var area = areas.getArea(world, name, color);
		if (area == null || !area.getPoints().remove(new AreaPointEntity(x, z))) return InteractionResult.skip();
		// removeArea is saved through Data.remove's own markDirty; otherwise the shorter point
		// list is written here.
		if (area.getPoints().isEmpty()) areas.removeArea(world, name, color);
		else areas.markDirty();
		return InteractionResult.success("Point " + x + ", " + z + " removed from area " + name);
	}

	/** The first area of the world whose convex hull holds x/z, edges included. */
	public Optional<Boundary> getAreaBoundary(String world, int x, int z) {
		// "First" follows getAreas order: layers in hash-map order, areas within a layer in
		// insertion order.
		return storage.getAreaMarkerRepository().getAreas(world).stream()
			.map(area -> new Boundary(area, ConvexHull.calculate(area.getPoints())))
			.filter(boundary -> boundary.contains(x, z))
			.findFirst();
	}

}
