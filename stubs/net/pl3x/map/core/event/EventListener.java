// Web map API stand-in (a renderer, not rebuilt): a class whose @EventHandler methods get events.
package net.pl3x.map.core.event;

public interface EventListener {
}
