// Stand-in for the host's LocationPredicate: location-predicate JSON ({"dimension", "biomes", "position"}) and its test on a place.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public record LocationPredicate(JsonObject json) {
    public static final Codec<LocationPredicate> CODEC = ExtraCodecs.JSON_OBJECT.xmap(LocationPredicate::new, LocationPredicate::json);

    /**
     * Only "dimension", "position" and "biomes" are tested; the structure, light, block, fluid,
     * smokey and sky conditions the game checks are ignored and pass, and biomes are read without
     * the game's check that the position is loaded.
     */
    public boolean matches(ServerLevel level, double x, double y, double z) {
        if (json.has("dimension") && !level.dimension().location().toString().equals(json.get("dimension").getAsString())) return false;
        if (json.has("position")) {
            JsonObject position = json.getAsJsonObject("position");
            if (position.has("x") && !ItemPredicate.bounds(position.get("x"), x) || position.has("y") && !ItemPredicate.bounds(position.get("y"), y)
                    || position.has("z") && !ItemPredicate.bounds(position.get("z"), z)) return false;
        }
        return !json.has("biomes") || ItemPredicate.matchesId(json.get("biomes"), level.getBiome(BlockPos.containing(x, y, z)));
    }

    public static final class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder location() { return new Builder(); }

        public Builder setDimension(ResourceKey<Level> dimension) {
            json.addProperty("dimension", dimension.location().toString());
            return this;
        }

        public Builder setBiomes(HolderSet<Biome> biomes) {
            if (biomes instanceof HolderSet.Named<Biome> named) {
                json.addProperty("biomes", "#" + named.key().location());
            } else {
                JsonArray ids = new JsonArray();
                for (Holder<Biome> biome : biomes) ids.add(biome.unwrapKey().orElseThrow().location().toString());
                json.add("biomes", ids.size() == 1 ? ids.get(0) : ids);
            }
            return this;
        }

        public LocationPredicate build() { return new LocationPredicate(json); }
    }
}
