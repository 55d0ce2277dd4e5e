// Stand-in for the host's ProcessingRecipe: a Create machine recipe held as plain data (ingredients, rolled outputs, time, heat).
package com.simibubi.create.content.processing.recipe;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

public abstract class ProcessingRecipe<I extends RecipeInput, P extends ProcessingRecipeParams> implements Recipe<I> {
    protected final P params;

    protected ProcessingRecipe(P params) {
        this.params = params;
    }

    public P getParams() { return params; }

    @Override public List<Ingredient> getIngredients() { return params.ingredients(); }

    public List<ProcessingOutput> getRollableResults() { return params.results(); }

    /**
     * Fluid ingredients and fluid results are always empty in this stub, unlike Create, whose
     * processing recipes can take and give fluids.
     */
    public List<SizedFluidIngredient> getFluidIngredients() { return List.of(); }

    public List<FluidStack> getFluidResults() { return List.of(); }

    public int getProcessingDuration() { return params.processingDuration(); }

    public HeatCondition getRequiredHeat() { return params.requiredHeat(); }

    // Every ingredient needs its own filled slot of the input.
    @Override public boolean matches(I input, Level level) {
        List<ItemStack> left = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) if (!input.getItem(i).isEmpty()) left.add(input.getItem(i));
        for (Ingredient ingredient : params.ingredients()) {
            int found = -1;
            for (int i = 0; i < left.size() && found < 0; i++) if (ingredient.test(left.get(i))) found = i;
            if (found < 0) return false;
            left.remove(found);
        }
        return true;
    }

    @Override public ItemStack assemble(I input, HolderLookup.Provider registries) { return getResultItem(registries).copy(); }

    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return params.results().isEmpty() ? ItemStack.EMPTY : params.results().get(0).getStack(); }
}
