/*
 * Reads one kind's tag memberships from a JSON resource on the classpath, turning each key and
 * each string in its array into a ResourceLocation. The file is read again on every call.
 */
package net.renlatra.easycreate.theme;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class ThemedTagData {
    public static Map<ResourceLocation, List<ResourceLocation>> read(String kind) {
        InputStream stream = ThemedTagData.class.getClassLoader().getResourceAsStream("data/easycreate/theme/tag-memberships.json");
        // A missing resource yields an empty immutable map instead of an error.
        if (stream == null) {
            return Map.of();
        }
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            Map<ResourceLocation, List<ResourceLocation>> result = new LinkedHashMap<>();
            // The kind must exist as an object at the top level, or getAsJsonObject gives null and
            // the loop throws; LinkedHashMap keeps the file's key order.
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(kind).entrySet()) {
                List<ResourceLocation> values = new ArrayList<>();
                for (JsonElement value : entry.getValue().getAsJsonArray()) {
                    // Invalid id text makes parse throw, ending the whole read.
                    values.add(ResourceLocation.parse(value.getAsString()));
                }
                result.put(ResourceLocation.parse(entry.getKey()), values);
            }
            return result;
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private ThemedTagData() {
    }
}
