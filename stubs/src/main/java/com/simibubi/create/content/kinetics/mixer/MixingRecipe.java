// Stand-in for the host's MixingRecipe: a create:mixing processing recipe.
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;

public class MixingRecipe extends StandardProcessingRecipe<RecipeInput> {
    public MixingRecipe(ProcessingRecipeParams params) {
        super(params);
    }
}
