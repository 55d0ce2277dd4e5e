// Stand-in for the host's LootItemBlockStatePropertyCondition: the broken block must be this block, with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public final class LootItemBlockStatePropertyCondition {
    private LootItemBlockStatePropertyCondition() {
    }

    public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }

    public static final class Builder implements LootItemCondition.Builder {
        private final JsonObject json = new JsonObject();

        private Builder(Block block) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        }

        /**
         * If the predicate builder yields nothing, no field is written and any earlier properties
         * stay, whereas the host's builder replaces them with none.
         */
        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            properties.build().ifPresent(p -> json.add("properties", p.json()));
            return this;
        }

        @Override public LootItemCondition build() { return new LootItemCondition(json); }
    }
}
