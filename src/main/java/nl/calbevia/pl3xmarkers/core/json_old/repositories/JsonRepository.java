/*
 * Base of the JSON repositories: each owns one Data tree and its file, and every change is saved
 * by rewriting the whole file.
 */
package nl.calbevia.pl3xmarkers.core.json_old.repositories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.IMarker;

/**
 * Keeps its markers in {@code <folderPath>/<fileName>.json}: read once when it is made, written whenever it is
 * marked dirty.
 */
public abstract class JsonRepository<T extends IMarker> {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private final Path file;
	protected final Data<T> data;

	protected JsonRepository(String folderPath, String fileName, TypeToken<?> type) {
		this.file = Path.of(folderPath, fileName + ".json");
		Data<T> read = null;
		if (Files.exists(file)) {
			try (var reader = Files.newBufferedReader(file)) {
				// Gson gives null for an empty file, which falls back to a new Data below.
				read = GSON.fromJson(reader, type.getType());
			} catch (IOException e) {
				throw new UncheckedIOException("Failed to read " + file, e);
			}
		}
		this.data = read != null ? read : new Data<>();
		// The context is transient, so Gson never sets it; without this Data.remove could not mark
		// the repository dirty.
		this.data.setContext(this);
	}

	public void markDirty() {
		// Empty layers and worlds are dropped before writing so the file keeps no empty keys.
		data.strip();
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(data));
		} catch (IOException e) {
			throw new UncheckedIOException("Failed to write " + file, e);
		}
	}

}
