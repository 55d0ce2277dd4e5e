// Stand-in for the host's SingleItemRecipeBuilder.
package net.minecraft.data.recipes;

public class SingleItemRecipeBuilder {
}
