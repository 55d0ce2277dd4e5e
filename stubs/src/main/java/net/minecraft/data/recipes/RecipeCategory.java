// Stand-in for the host's RecipeCategory.
package net.minecraft.data.recipes;

public class RecipeCategory {
}
