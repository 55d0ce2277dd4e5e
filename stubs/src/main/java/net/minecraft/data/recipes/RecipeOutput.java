// Stand-in for the host's RecipeOutput.
package net.minecraft.data.recipes;

public class RecipeOutput {
}
