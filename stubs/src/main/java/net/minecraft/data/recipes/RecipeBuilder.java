// Stand-in for the host's RecipeBuilder: the shared part of the recipe builders (unlock criteria, group, default id, the recipe-unlock advancement).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    /**
     * Nothing in this stub sets group, so every built recipe gets the empty group. The game's
     * builders offer group(String) to set it.
     */
    protected String group;

    protected RecipeBuilder(RecipeCategory category) {
        this.category = category;
    }

    @SuppressWarnings("unchecked")
    public B unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    public abstract Item getResult();

    protected abstract Recipe<?> build(ResourceLocation id);

    public static ResourceLocation getDefaultRecipeId(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()); }

    public void save(RecipeOutput output) { save(output, getDefaultRecipeId(getResult())); }

    // Saves the recipe with the advancement that unlocks it: recipes/<category>/<path>, done by any unlock criterion or by having the recipe.
    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        Advancement.Builder advancement = output.advancement().addCriterion("has_the_recipe", RecipeUnlockedTrigger.unlocked(id))
                .rewards(AdvancementRewards.Builder.recipe(id)).requirements(AdvancementRequirements.Strategy.OR);
        criteria.forEach(advancement::addCriterion);
        AdvancementHolder unlock = advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/"));
        output.accept(id, build(id), unlock);
    }
}
