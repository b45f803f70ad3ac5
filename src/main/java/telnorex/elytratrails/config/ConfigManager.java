/*
 * Reads the settings once from config/elytratrails.json in the game directory.
 */
package telnorex.elytratrails.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Settings are read once and then held in a static field for the whole run.
 */
public class ConfigManager {
    /**
     * Filled on the first getConfig call and kept after that, so later edits to the file are not
     * picked up in this run.
     */
    private static Config config;

    public static Config getConfig() {
        // A relative path, so it resolves against the working directory.
        if (config == null) config = load(Path.of("config", "elytratrails.json"));
        return config;
    }

    public static Config load(Path file) {
        try {
            // Gson starts from the no-arg constructor, so any key the file omits keeps its default
            // below.
            return new Gson().fromJson(Files.readString(file), Config.class);
        } catch (IOException e) {
            // A missing or unreadable file gives the defaults; nothing is written back.
            return new Config();
        }
    }

    public static class Config {
        public boolean arrowOvershoot = true;
        public boolean disableArrowCritParticles = true;
    }
}
