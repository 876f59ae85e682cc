/*
 * Holds one global set of view-model transform values per hand and moves it between memory and a
 * pretty-printed JSON file in the loader's config folder. load() always builds a fresh object and
 * swaps the static field to it, while save() writes whatever object is current, so edits made
 * through getInstance() reach disk only when save() is next called. A missing file, an I/O error
 * or malformed JSON all end in the defaults, and read and write errors are logged rather than
 * thrown.
 */
package com.eltavia.fancyviewmodel.config;

import com.eltavia.fancyviewmodel.FancyViewModelClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Per-hand view-model transforms, kept as JSON in the config dir. load() replaces the instance, so
 * callers fetch it through getInstance() rather than keeping it.
 */
@Environment(EnvType.CLIENT)
public class ViewModelConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(FancyViewModelClient.MOD_ID + ".json");
    /**
     * Defaults until load() runs; before that, getInstance() hands out this object, which has
     * never been saved.
     */
    private static ViewModelConfig instance = new ViewModelConfig();

    public boolean enabled = true;

    public float rightHandX, rightHandY, rightHandZ;
    public float rightHandRotX, rightHandRotY, rightHandRotZ;
    /**
     * Scales start at 1 so a file that leaves them out keeps the hand unscaled: Gson builds the
     * object through the class's no-arg constructor, so these initialisers run, and then it
     * overwrites only the keys present.
     */
    public float rightHandScale = 1.0f, rightHandScaleX = 1.0f, rightHandScaleY = 1.0f, rightHandScaleZ = 1.0f;

    public float leftHandX, leftHandY, leftHandZ;
    public float leftHandRotX, leftHandRotY, leftHandRotZ;
    public float leftHandScale = 1.0f, leftHandScaleX = 1.0f, leftHandScaleY = 1.0f, leftHandScaleZ = 1.0f;

    public static ViewModelConfig getInstance() {
        return instance;
    }

    /**
     * Reads the saved file; with none, the defaults.
     */
    public static void load() {
        ViewModelConfig loaded = new ViewModelConfig();
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                // If reading or parsing throws, this assignment never completes and the fresh
                // defaults built above are kept.
                loaded = GSON.fromJson(reader, ViewModelConfig.class);
            } catch (IOException | JsonParseException e) {
                FancyViewModelClient.LOGGER.error("Could not read " + FILE, e);
            }
        }
        // Gson returns null for an empty file, so that case also falls back to defaults instead of
        // leaving instance null.
        instance = loaded == null ? new ViewModelConfig() : loaded;
    }

    public static void save() {
        try {
            // The config folder may not exist yet; opening a writer inside a missing folder would
            // throw.
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException e) {
            FancyViewModelClient.LOGGER.error("Could not write " + FILE, e);
        }
    }
}
