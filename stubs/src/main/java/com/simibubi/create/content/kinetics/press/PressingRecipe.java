// Stand-in for the host's PressingRecipe: a create:pressing processing recipe.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;

public class PressingRecipe extends StandardProcessingRecipe<RecipeInput> {
    public PressingRecipe(ProcessingRecipeParams params) {
        super(params);
    }
}
