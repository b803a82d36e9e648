// Stand-in for the web map's API (a renderer, not rebuilt): keeps listeners and calls their event handlers.
package net.pl3x.map.core.registry;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import net.pl3x.map.core.event.EventHandler;
import net.pl3x.map.core.event.EventListener;

public class EventRegistry {

    private final List<EventListener> listeners = new ArrayList<>();

    public void register(EventListener listener) {
        listeners.add(listener);
    }

    /** Calls each @EventHandler method whose one parameter takes this event. */
    public void callEvent(Object event) {
        for (var listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Event handler failed: " + method, e);
                    }
                }
            }
        }
    }

}
