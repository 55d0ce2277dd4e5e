// Stand-in for the host's DamageSourcePredicate: damage-source conditions of a kill criterion (kept as JSON, not tested).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;

public record DamageSourcePredicate(JsonObject json) {
    public static final Codec<DamageSourcePredicate> CODEC = ExtraCodecs.JSON_OBJECT.xmap(DamageSourcePredicate::new, DamageSourcePredicate::json);
}
