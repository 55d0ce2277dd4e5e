// Stand-in for the host's SingleItemRecipeBuilder: builds a stonecutting recipe.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private final Ingredient ingredient;
    private final Item result;
    private final int count;

    private SingleItemRecipeBuilder(RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        super(category);
        this.ingredient = ingredient;
        this.result = result.asItem();
        this.count = count;
    }

    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result) { return stonecutting(ingredient, category, result, 1); }

    public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    @Override public Item getResult() { return result; }

    @Override protected Recipe<?> build(ResourceLocation id) { return new StonecutterRecipe(group == null ? "" : group, ingredient, new ItemStack(result, count)); }
}
