// Stand-in for the host's LootItemFunction: one loot-function JSON ({"function": ...}) that changes a rolled stack.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public record LootItemFunction(JsonObject json) {
    public interface Builder {
        LootItemFunction build();
    }

    public static Builder of(String function, JsonObject fields) {
        JsonObject json = new JsonObject();
        json.addProperty("function", function);
        fields.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return () -> new LootItemFunction(json);
    }
}
