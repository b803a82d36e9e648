/*
 * Declares three operations for data types handled alongside a JsonRepository.
 */
package nl.calbevia.pl3xmarkers.core.json.interfaces;

import nl.calbevia.pl3xmarkers.core.json.repositories.JsonRepository;

public interface IJsonRepositoryData {

    void strip();

    boolean isEmpty();

    /**
     * The wildcard accepts a repository of any element type.
     */
    void setContext(JsonRepository<?> repository);

}
