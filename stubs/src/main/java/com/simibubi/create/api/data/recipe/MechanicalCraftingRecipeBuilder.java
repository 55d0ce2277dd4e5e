// Stand-in for the host's MechanicalCraftingRecipeBuilder.
package com.simibubi.create.api.data.recipe;

public class MechanicalCraftingRecipeBuilder {
}
