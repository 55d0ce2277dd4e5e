// Stand-in for the host's Biome: the climate fields a biome file gives (precipitation, temperature, downfall).
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record Biome(boolean hasPrecipitation, float getBaseTemperature, float downfall) {
    public static final Codec<Biome> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(Codec.BOOL.fieldOf("has_precipitation").forGetter(Biome::hasPrecipitation),
            Codec.FLOAT.fieldOf("temperature").forGetter(Biome::getBaseTemperature), Codec.FLOAT.fieldOf("downfall").forGetter(Biome::downfall)).apply(i, Biome::new));

    // Reads a data/<ns>/worldgen/biome/<path>.json file's fields.
    public static Biome fromJson(JsonObject json) {
        return new Biome(json.get("has_precipitation").getAsBoolean(), json.get("temperature").getAsFloat(),
                json.has("downfall") ? json.get("downfall").getAsFloat() : 0F);
    }

    public enum Precipitation { NONE, RAIN, SNOW }
}
