// Stand-in for the host's SmithingRecipe: a recipe of the smithing table.
package net.minecraft.world.item.crafting;

public interface SmithingRecipe extends Recipe<SmithingRecipeInput> {
    @Override default RecipeType<?> getType() { return RecipeType.SMITHING; }
}
