/*
 * One world's layers, keyed by layer key.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import java.util.HashMap;

public class WorldData<T> extends HashMap<String, LayerData<T>> {
}
