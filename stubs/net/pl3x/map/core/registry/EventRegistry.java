// Web map API stand-in (a renderer, not rebuilt): keeps listeners and calls their @EventHandler methods that take an event.
package net.pl3x.map.core.registry;

import java.util.ArrayList;
import java.util.List;

import net.pl3x.map.core.event.*;

public class EventRegistry {
	private final List<EventListener> listeners = new ArrayList<>();

	public void register(EventListener listener) { listeners.add(listener); }

	public void callEvent(Object event) {
		for (var listener : listeners) {
			for (var method : listener.getClass().getMethods()) {
				if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Event handler failed: " + method, e);
				}
			}
		}
	}
}
