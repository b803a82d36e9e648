/*
 * Contract for repository data objects: stripping, emptiness checks, and binding to their owning
 * JsonRepository.
 */
package nl.calbevia.pl3xmarkers.core.json_old.interfaces;

import nl.calbevia.pl3xmarkers.core.json_old.repositories.JsonRepository;

public interface IJsonRepositoryData {

    void strip();
    boolean isEmpty();
    void setContext(JsonRepository<?> context);

}
