// Stand-in for the host's DamageType: a data-driven damage kind (message id and exhaustion), keyed in the damage_type registry.
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;

public record DamageType(String msgId, float exhaustion) {
    // Reads a data/<ns>/damage_type/<path>.json file's fields.
    public static DamageType fromJson(JsonObject json) {
        return new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0F);
    }
}
