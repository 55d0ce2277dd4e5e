// Stand-in for the host's LootPoolEntryContainer: the builder of one pool entry's JSON (item, alternatives...), with its conditions and functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public final class LootPoolEntryContainer {
    private LootPoolEntryContainer() {
    }

    public static class Builder {
        private final JsonObject json;

        public Builder(JsonObject json) {
            this.json = json;
        }

        private Builder append(String list, JsonObject value) {
            if (!json.has(list)) json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(value);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) { return append("conditions", condition.build().json()); }

        public Builder apply(LootItemFunction.Builder function) { return append("functions", function.build().json()); }

        // This entry, or the given one when this one's conditions fail.
        public Builder otherwise(Builder other) {
            // Each chained otherwise call here wraps the alternatives in a new alternatives
            // object, while the game's alternatives builder appends further entries to its own
            // list.
            JsonObject alternatives = new JsonObject();
            alternatives.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(other.build());
            alternatives.add("children", children);
            return new Builder(alternatives);
        }

        public JsonObject build() { return json; }
    }
}
