// Stand-in for the host's SplashingRecipe: a create:splashing processing recipe.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;

public class SplashingRecipe extends StandardProcessingRecipe<RecipeInput> {
    public SplashingRecipe(ProcessingRecipeParams params) {
        super(params);
    }
}
