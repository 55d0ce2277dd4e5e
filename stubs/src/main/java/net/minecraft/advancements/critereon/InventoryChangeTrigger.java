// Stand-in for the host's InventoryChangeTrigger: fires when a player's inventory changes; every item predicate needs a matching stack.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    @Override public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public void trigger(ServerPlayer player, Inventory inventory, ItemStack stack) {
        // The game checks the slot counts and tests a lone predicate only against the changed
        // stack; here each predicate passes if any inventory slot or the changed stack fits.
        trigger(player, instance -> instance.items().stream().allMatch(predicate -> {
            for (int i = 0; i < inventory.getContainerSize(); i++) if (predicate.test(inventory.getItem(i))) return true;
            return predicate.test(stack);
        }));
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, Slots slots, List<ItemPredicate> items) implements SimpleCriterionTrigger.SimpleInstance {
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(i -> i.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                Slots.CODEC.optionalFieldOf("slots", Slots.ANY).forGetter(TriggerInstance::slots),
                ItemPredicate.CODEC.listOf().optionalFieldOf("items", List.of()).forGetter(TriggerInstance::items)).apply(i, TriggerInstance::new));

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(item -> ItemPredicate.Builder.item().of(item).build()).toArray(ItemPredicate[]::new));
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) {
            return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(new TriggerInstance(Optional.empty(), Slots.ANY, List.of(items)));
        }

        // Slot-count conditions ({"occupied", "full", "empty"}); kept as JSON, not tested.
        public record Slots(JsonObject json) {
            public static final Codec<Slots> CODEC = ExtraCodecs.JSON_OBJECT.xmap(Slots::new, Slots::json);
            public static final Slots ANY = new Slots(new JsonObject());
        }
    }
}
