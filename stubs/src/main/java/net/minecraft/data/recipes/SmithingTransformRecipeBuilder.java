// Stand-in for the host's SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

public class SmithingTransformRecipeBuilder {
}
