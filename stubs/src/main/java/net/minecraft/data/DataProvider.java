// Stand-in for the host's DataProvider: one generator of data files, and the stable (sorted, pretty) JSON writer they share.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;

public interface DataProvider {
    // "type" first, then "parent", then the other keys alphabetically, as vanilla sorts generated JSON.
    Comparator<String> KEY_COMPARATOR = Comparator.comparingInt((String key) -> List.of("type", "parent").contains(key) ? List.of("type", "parent").indexOf(key) : 2)
            .thenComparing(Comparator.naturalOrder());

    CompletableFuture<?> run(CachedOutput output);

    String getName();

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json)).getBytes(StandardCharsets.UTF_8);
        // Writes at once on the calling thread and rethrows a write error, whereas the game writes
        // on a background executor and only logs a failed save.
        try {
            output.writeIfNeeded(path, data, Hashing.sha1().hashBytes(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }

    static <T> CompletableFuture<?> saveStable(CachedOutput output, HolderLookup.Provider registries, Codec<T> codec, T value, Path path) {
        return saveStable(output, codec.encodeStart(registries.createSerializationContext(JsonOps.INSTANCE), value).getOrThrow(), path);
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonArray()) {
            JsonArray array = new JsonArray();
            json.getAsJsonArray().forEach(item -> array.add(sorted(item)));
            return array;
        }
        if (!json.isJsonObject()) return json;
        JsonObject object = new JsonObject();
        json.getAsJsonObject().entrySet().stream().sorted(Map.Entry.comparingByKey(KEY_COMPARATOR)).forEach(e -> object.add(e.getKey(), sorted(e.getValue())));
        return object;
    }
}
