// Stand-in for the web map's API (a renderer, not rebuilt): a class whose @EventHandler methods get events.
package net.pl3x.map.core.event;

public interface EventListener {
}
