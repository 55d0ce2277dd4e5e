// Stand-in for the host's MillingRecipe: a create:milling processing recipe.
package com.simibubi.create.content.kinetics.millstone;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;

public class MillingRecipe extends StandardProcessingRecipe<RecipeInput> {
    public MillingRecipe(ProcessingRecipeParams params) {
        super(params);
    }
}
