// Stand-in for the host's LootPool: the builder of one pool's JSON (rolls, entries, conditions, functions).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class LootPool {
    private LootPool() {
    }

    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        private Builder() {
            json.add("entries", new JsonArray());
            json.addProperty("rolls", 1F);
            json.addProperty("bonus_rolls", 0F);
        }

        private Builder append(String list, JsonObject value) {
            if (!json.has(list)) json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(value);
            return this;
        }

        public Builder setRolls(NumberProvider rolls) {
            json.add("rolls", rolls.toJson());
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder entry) { return append("entries", entry.build()); }

        public Builder when(LootItemCondition.Builder condition) { return append("conditions", condition.build().json()); }

        /**
         * Gives the pool as JSON for LootTable to roll, where the game's builder returns a
         * LootPool object.
         */
        public JsonObject build() { return json; }
    }
}
