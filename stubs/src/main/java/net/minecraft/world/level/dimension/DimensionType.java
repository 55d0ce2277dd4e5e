// Stand-in for the host's DimensionType: a dimension's rules as its file gives them (scale, height, warmth, piglin safety...).
package net.minecraft.world.level.dimension;

import com.google.gson.JsonObject;

public record DimensionType(double coordinateScale, int minY, int height, int logicalHeight, boolean ultraWarm, boolean piglinSafe,
        boolean natural, boolean hasCeiling, boolean hasSkyLight, boolean bedWorks, boolean respawnAnchorWorks) {
    // Reads a data/<ns>/dimension_type/<path>.json file's fields.
    public static DimensionType fromJson(JsonObject json) {
        return new DimensionType(json.get("coordinate_scale").getAsDouble(), json.get("min_y").getAsInt(), json.get("height").getAsInt(),
                json.get("logical_height").getAsInt(), json.get("ultrawarm").getAsBoolean(), json.get("piglin_safe").getAsBoolean(),
                json.get("natural").getAsBoolean(), json.get("has_ceiling").getAsBoolean(), json.get("has_skylight").getAsBoolean(),
                json.get("bed_works").getAsBoolean(), json.get("respawn_anchor_works").getAsBoolean());
    }

    // How far one block here travels in the other dimension (overworld 1, nether 8: 1/8 going in).
    public static double getTeleportationScale(DimensionType from, DimensionType to) { return from.coordinateScale() / to.coordinateScale(); }
}
