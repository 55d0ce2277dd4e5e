// Stand-in for the host's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

public class ShapelessRecipeBuilder {
}
