package net.renlatra.easycreate.client;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.slf4j.LoggerFactory;

/** Small client-local bookmark store for Codex entries. */
final class GuidePreferences {
    /**
     * Insertion order is kept, so the saved file lists bookmarks in the order they were added.
     */
    private static final Set<String> BOOKMARKS = new LinkedHashSet<>();
    private static boolean loaded, unreadable;

    private static Path file() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/easycreate-codex.json");
    }

    /**
     * The file is loaded lazily, once. loaded is set before reading, so a failed read is not
     * retried, and the set stays empty or only partly filled. Such a file is then never rewritten.
     */
    static Set<String> bookmarks() {
        if (!loaded) {
            loaded = true;
            try {
                // When there is no file, the result is an empty set.
                if (Files.isRegularFile(file())) {
                    for (JsonElement element : JsonParser.parseString(Files.readString(file()))
                            .getAsJsonObject().getAsJsonArray("bookmarks")) {
                        BOOKMARKS.add(element.getAsString());
                    }
                }
            } catch (Exception exception) {
                unreadable = true;
                LoggerFactory.getLogger(GuidePreferences.class).warn("Could not read Codex bookmarks", exception);
            }
        }
        return BOOKMARKS;
    }

    static void toggle(String id) {
        // A bookmark is removed if present and added otherwise.
        if (!bookmarks().remove(id)) {
            BOOKMARKS.add(id);
        }
        // The whole set is rewritten on every toggle, unless the file could not be read, so its
        // bookmarks are not lost. A write failure is only logged, and the in-memory change stays.
        if (unreadable) return;
        try {
            Files.createDirectories(file().getParent());
            JsonObject data = new JsonObject();
            JsonArray array = new JsonArray();
            BOOKMARKS.forEach(array::add);
            data.add("bookmarks", array);
            Files.writeString(file(), new GsonBuilder().setPrettyPrinting().create().toJson(data) + "\n");
        } catch (Exception exception) {
            LoggerFactory.getLogger(GuidePreferences.class).warn("Could not save Codex bookmarks", exception);
        }
    }

    private GuidePreferences() {}
}
