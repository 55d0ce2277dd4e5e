// Stand-in for the host's Criterion: a trigger and its conditions ({"trigger", "conditions"}).
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Reads and writes JSON elements only, so it works with JsonOps but, unlike the game's codec,
 * fails with other ops such as NbtOps.
 */
public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<Criterion<?>> CODEC = Codec.<Criterion<?>>of((ops, criterion) -> {
        ResourceLocation id = BuiltInRegistries.TRIGGER_TYPES.getKey(criterion.trigger());
        return ((Codec) criterion.trigger().codec()).write(ops, criterion.triggerInstance()).map(conditions -> {
            JsonObject object = new JsonObject();
            object.addProperty("trigger", id.toString());
            if (!((JsonElement) conditions).getAsJsonObject().isEmpty()) object.add("conditions", (JsonElement) conditions);
            return (JsonElement) object;
        });
    }, (ops, json) -> {
        JsonObject object = json.getAsJsonObject();
        CriterionTrigger<?> trigger = CriteriaTriggers.byId(ResourceLocation.parse(object.get("trigger").getAsString()));
        if (trigger == null) return DataResult.error(() -> "No trigger " + object.get("trigger"));
        return ((Codec) trigger.codec()).read(ops, object.has("conditions") ? object.get("conditions") : new JsonObject()).map(instance -> new Criterion(trigger, (CriterionTriggerInstance) instance));
    });
}
