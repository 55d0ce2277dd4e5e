// Stand-in for the host's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

public class SimpleCookingRecipeBuilder {
}
