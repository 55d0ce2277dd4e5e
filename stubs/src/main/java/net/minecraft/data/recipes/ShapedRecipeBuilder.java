// Stand-in for the host's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
