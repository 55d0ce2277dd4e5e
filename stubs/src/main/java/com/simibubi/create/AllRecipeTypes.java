// Stand-in for the host's AllRecipeTypes: Create's recipe types and their serializers (create:<name>).
package com.simibubi.create;

import com.simibubi.create.content.kinetics.crafter.MechanicalCraftingRecipe;
import com.simibubi.create.content.kinetics.crusher.CrushingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.SplashingRecipe;
import com.simibubi.create.content.kinetics.millstone.MillingRecipe;
import com.simibubi.create.content.kinetics.mixer.MixingRecipe;
import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public enum AllRecipeTypes {
    CRUSHING(StandardProcessingRecipe.serializer(CrushingRecipe::new)),
    MILLING(StandardProcessingRecipe.serializer(MillingRecipe::new)),
    PRESSING(StandardProcessingRecipe.serializer(PressingRecipe::new)),
    MIXING(StandardProcessingRecipe.serializer(MixingRecipe::new)),
    SPLASHING(StandardProcessingRecipe.serializer(SplashingRecipe::new)),
    MECHANICAL_CRAFTING((RecipeSerializer<MechanicalCraftingRecipe>) () -> MechanicalCraftingRecipe.CODEC);

    private final RecipeSerializer<?> serializer;
    private final RecipeType<? extends Recipe<?>> type;

    AllRecipeTypes(RecipeSerializer<?> serializer) {
        String id = "create:" + name().toLowerCase(java.util.Locale.ROOT);
        this.serializer = Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, id, serializer);
        this.type = Registry.register(BuiltInRegistries.RECIPE_TYPE, id, RecipeType.simple(net.minecraft.resources.ResourceLocation.parse(id)));
    }

    public RecipeSerializer<?> getSerializer() { return serializer; }

    @SuppressWarnings("unchecked")
    public <T extends RecipeType<?>> T getType() { return (T) type; }

    /**
     * Empty here: calling it only initialises the enum, whose constructors already registered
     * every serializer and type; Create's own method takes the mod event bus and registers through
     * deferred registers.
     */
    static void register() {
    }
}
