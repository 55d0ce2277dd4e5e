// Stand-in for the host's RecipeCraftedTrigger: fires when a player crafts a recipe; the recipe id must match and each ingredient predicate needs a used stack.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class RecipeCraftedTrigger extends SimpleCriterionTrigger<RecipeCraftedTrigger.TriggerInstance> {
    @Override public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public void trigger(ServerPlayer player, ResourceLocation recipe, List<ItemStack> items) {
        trigger(player, instance -> {
            if (!instance.recipeId().equals(recipe)) return false;
            List<ItemStack> left = new ArrayList<>(items);
            for (ItemPredicate predicate : instance.ingredients()) {
                int found = -1;
                for (int i = 0; i < left.size() && found < 0; i++) if (predicate.test(left.get(i))) found = i;
                if (found < 0) return false;
                left.remove(found);
            }
            return true;
        });
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player, ResourceLocation recipeId, List<ItemPredicate> ingredients) implements SimpleCriterionTrigger.SimpleInstance {
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(i -> i.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                ResourceLocation.CODEC.fieldOf("recipe_id").forGetter(TriggerInstance::recipeId),
                ItemPredicate.CODEC.listOf().optionalFieldOf("ingredients", List.of()).forGetter(TriggerInstance::ingredients)).apply(i, TriggerInstance::new));
    }
}
