package nl.calbevia.pl3xmarkers.core.json_old;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import nl.calbevia.pl3xmarkers.core.Pl3xMarkersCore;
import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.IStorage;
import nl.calbevia.pl3xmarkers.core.json_old.repositories.AreaMarkerRepository;
import nl.calbevia.pl3xmarkers.core.json_old.repositories.IconMarkerRepository;
import nl.calbevia.pl3xmarkers.core.json_old.repositories.SignMarkerRepository;

public class OldJsonStorage implements IStorage {

    private IconMarkerRepository iconMarkerRepository;
    private SignMarkerRepository signMarkerRepository;
    private AreaMarkerRepository areaMarkerRepository;

    private boolean loaded = false;
    private String configPath;

    /**
     * Every public method runs this first, so the paths and repositories exist before any use.
     */
    private void load() {
        // Detect config path based on environment and perform migration
        configPath = Pl3xMarkersCore.isBukkit() ? "plugins/Pl3xMarkers" : "config/pl3xmarkers";
        // On Bukkit, files left under the other config path are moved first, so the repositories
        // below read the migrated data.
        if (Pl3xMarkersCore.isBukkit()) {
            migrate(Path.of("config/pl3xmarkers"), Path.of("plugins/Pl3xMarkers"));
        }
        // Initialize repositories
        this.iconMarkerRepository = new IconMarkerRepository(configPath + "/markers", "icons");
        this.signMarkerRepository = new SignMarkerRepository(configPath + "/markers", "signs");
        this.areaMarkerRepository = new AreaMarkerRepository(configPath + "/markers", "areas");
        // This is set last, so if a repository constructor throws, the next call tries loading
        // again.
        this.loaded = true;
    }

    public boolean folderExists() {
        if (!loaded) load();
        return Files.exists(Path.of(configPath + "/markers/"));
    }

    public void rename() {
        if (!loaded) load();
        try {
            // The millisecond suffix gives each call a new folder name, so earlier renamed folders
            // are kept.
            Files.move(Path.of(configPath + "/markers"), Path.of(configPath + "/markers_" + System.currentTimeMillis()));
        } catch (IOException e) {
            throw new RuntimeException("Failed to rename old storage", e);
        }
    }

    @Override
    public AreaMarkerRepository getAreaMarkerRepository() {
        if (!loaded) load(); return areaMarkerRepository;
    }

    @Override
    public IconMarkerRepository getIconMarkerRepository() {
        if (!loaded) load(); return iconMarkerRepository;
    }

    @Override
    public SignMarkerRepository getSignMarkerRepository() {
        if (!loaded) load(); return signMarkerRepository;
    }

    @Override
    public void close() {}

    /**
     * Migrates files from the old config path to the new one.
     *
     * @param oldPath The source directory (e.g., config/pl3xmarkers)
     * @param newPath The destination directory (e.g., plugins/Pl3xMarkers)
     */
    private void migrate(Path oldPath, Path newPath) {
        // Try-with-resources ensures the directory stream is closed
        try (Stream<Path> files = Files.list(oldPath)) {
            // 1. Ensure the target directory exists
            if (!Files.exists(newPath)) {
                // If oldPath does not exist, Files.list has already thrown, so no target folder is
                // created.
                Files.createDirectories(newPath);
            }

            // 2. Iterate through every file/folder inside the old config
            files.forEach(oldFile -> {
                try {
                    // Resolve the target path using the filename of the old file
                    Path targetFile = newPath.resolve(oldFile.getFileName());

                    // Without REPLACE_EXISTING, an entry whose name already exists in newPath
                    // fails to move and stays in oldPath. The old folder is then not empty and is
                    // not deleted.
                    Files.move(oldFile, targetFile);

                } catch (Exception e) {
                }
            });

            // 3. Delete the old directory if it is now empty
            Files.delete(oldPath);

        } catch (IOException e) {
        }
    }

}
