/*
 * Holds the one setting, whether entering an area is reported, in a static flag that load
 * overwrites from a properties file.
 */
package nl.calbevia.pl3xmarkers.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class MarkersConfig {

	public static boolean FEEDBACK_AREA_ENTER_ENABLED = true;

	/**
	 * Reads {@code folder/config.properties} when it exists; a missing key keeps the default.
	 */
	public static void load(Path folder) {
		var file = folder.resolve("config.properties");
		// With no file the flag keeps whatever value it last had, not necessarily the default.
		if (!Files.exists(file)) return;
		var properties = new Properties();
		try (var in = Files.newBufferedReader(file)) {
			properties.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException("Failed to read " + file, e);
		}
		// parseBoolean is true only for "true" in any letter case, so a value such as "yes" turns
		// the feature off.
		FEEDBACK_AREA_ENTER_ENABLED = Boolean.parseBoolean(properties.getProperty("feedback.area-enter.enabled", "true"));
	}

}
