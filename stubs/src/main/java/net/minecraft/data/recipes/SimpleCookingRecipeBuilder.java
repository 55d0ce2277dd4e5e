// Stand-in for the host's SimpleCookingRecipeBuilder: builds a smelting, blasting, smoking or campfire recipe.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    private interface Factory {
        AbstractCookingRecipe create(String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int time);
    }

    private final Factory factory;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int time;

    private SimpleCookingRecipeBuilder(Factory factory, Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
        super(category);
        this.factory = factory;
        this.ingredient = ingredient;
        this.result = result.asItem();
        this.experience = experience;
        this.time = time;
    }

    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
        return new SimpleCookingRecipeBuilder(SmeltingRecipe::new, ingredient, category, result, experience, time);
    }

    public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int time) {
        return new SimpleCookingRecipeBuilder(BlastingRecipe::new, ingredient, category, result, experience, time);
    }

    @Override public Item getResult() { return result; }

    @Override protected Recipe<?> build(ResourceLocation id) {
        // Smelting and blasting both pick the book category by BlockItem alone. The game's builder
        // puts smelted food results under FOOD, which this stub never does.
        CookingBookCategory book = result instanceof BlockItem ? CookingBookCategory.BLOCKS : CookingBookCategory.MISC;
        return factory.create(group == null ? "" : group, book, ingredient, new ItemStack(result), experience, time);
    }
}
