// Web map API stand-in (a renderer, not rebuilt): its registries, and the host's way to load a world.
package net.pl3x.map.core;

import net.pl3x.map.core.event.WorldLoadedEvent;
import net.pl3x.map.core.image.IconImage;
import net.pl3x.map.core.registry.*;
import net.pl3x.map.core.world.World;

public final class Pl3xMap {
	private static final Pl3xMap API = new Pl3xMap();
	private final EventRegistry eventRegistry = new EventRegistry();
	private final Registry<IconImage> iconRegistry = new Registry<>();
	private final Registry<World> worldRegistry = new Registry<>();

	public static Pl3xMap api() { return API; }
	public EventRegistry getEventRegistry() { return eventRegistry; }
	public Registry<IconImage> getIconRegistry() { return iconRegistry; }
	public Registry<World> getWorldRegistry() { return worldRegistry; }

	/** Host side: registers a world and tells the listeners. */
	public World loadWorld(String name) {
		var world = worldRegistry.register(name, new World(name));
		eventRegistry.callEvent(new WorldLoadedEvent(world));
		return world;
	}
}
