// Stand-in for the host's ExtraCodecs: codecs shared by many data formats (raw JSON here).
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ExtraCodecs {
    public static final Codec<JsonElement> JSON = Codec.of((ops, json) -> DataResult.success(json), (ops, json) -> DataResult.success(json));
    public static final Codec<JsonObject> JSON_OBJECT = Codec.of((ops, json) -> DataResult.success(json),
            (ops, json) -> json.isJsonObject() ? DataResult.success(json.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + json));

    private ExtraCodecs() {
    }
}
