// Stand-in for the host's RecipeProvider.
package net.minecraft.data.recipes;

public class RecipeProvider {
}
