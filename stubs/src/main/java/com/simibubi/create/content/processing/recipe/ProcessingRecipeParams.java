// Stand-in for the host's ProcessingRecipeParams: what a processing recipe is made of, as read from its JSON.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.world.item.crafting.Ingredient;

public record ProcessingRecipeParams(List<Ingredient> ingredients, List<ProcessingOutput> results, int processingDuration, HeatCondition requiredHeat) {
    /**
     * The lists take items only in this stub, so fluid entries fail to parse; Create accepts
     * fluids in them.
     */
    public static final MapCodec<ProcessingRecipeParams> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(ProcessingRecipeParams::ingredients),
            ProcessingOutput.CODEC.listOf().fieldOf("results").forGetter(ProcessingRecipeParams::results),
            Codec.INT.optionalFieldOf("processing_time", 0).forGetter(ProcessingRecipeParams::processingDuration),
            HeatCondition.CODEC.optionalFieldOf("heat_requirement", HeatCondition.NONE).forGetter(ProcessingRecipeParams::requiredHeat)).apply(i, ProcessingRecipeParams::new));
}
