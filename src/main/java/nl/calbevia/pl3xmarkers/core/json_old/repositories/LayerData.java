/*
 * The markers of one layer: no duplicates, insertion order kept.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import java.util.LinkedHashSet;

public class LayerData<T> extends LinkedHashSet<T> {
}
