// Stand-in for the host's CrushingRecipe: a create:crushing processing recipe.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;

public class CrushingRecipe extends StandardProcessingRecipe<RecipeInput> {
    public CrushingRecipe(ProcessingRecipeParams params) {
        super(params);
    }
}
