// Stand-in for the host's ItemUsedOnLocationTrigger: fires when a player uses an item on (or places) a block; the location conditions see the block, its place and the item.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance> {
    @Override public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public void trigger(ServerPlayer player, BlockPos pos, ItemStack tool) {
        ServerLevel level = (ServerLevel) player.level();
        // The game builds this context with the ADVANCEMENT_LOCATION parameter set, which allows
        // these four parameters; this stub passes the empty set instead.
        LootContext context = new LootContext.Builder(new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, pos.getCenter())
                .withParameter(LootContextParams.THIS_ENTITY, player).withParameter(LootContextParams.BLOCK_STATE, level.getBlockState(pos))
                .withParameter(LootContextParams.TOOL, tool).create(LootContextParamSets.EMPTY)).create(Optional.empty());
        trigger(player, instance -> instance.location().map(location -> location.matches(context)).orElse(true));
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<ContextAwarePredicate> location) implements SimpleCriterionTrigger.SimpleInstance {
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(i -> i.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                ContextAwarePredicate.CODEC.optionalFieldOf("location").forGetter(TriggerInstance::location)).apply(i, TriggerInstance::new));

        private static JsonObject condition(String type, String key, com.google.gson.JsonElement value) {
            JsonObject json = new JsonObject();
            json.addProperty("condition", type);
            json.add(key, value);
            return json;
        }

        public static Criterion<TriggerInstance> placedBlock(Block block) {
            JsonArray conditions = new JsonArray();
            conditions.add(condition("minecraft:block_state_property", "block", new com.google.gson.JsonPrimitive(BuiltInRegistries.BLOCK.getKey(block).toString())));
            return CriteriaTriggers.PLACED_BLOCK.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(new ContextAwarePredicate(conditions))));
        }

        public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item) {
            JsonArray conditions = new JsonArray();
            conditions.add(condition("minecraft:location_check", "predicate", location.build().json()));
            conditions.add(condition("minecraft:match_tool", "predicate", item.build().json()));
            return CriteriaTriggers.ITEM_USED_ON_BLOCK.createCriterion(new TriggerInstance(Optional.empty(), Optional.of(new ContextAwarePredicate(conditions))));
        }
    }
}
