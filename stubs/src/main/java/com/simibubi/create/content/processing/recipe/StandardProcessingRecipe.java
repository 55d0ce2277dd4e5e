// Stand-in for the host's StandardProcessingRecipe: a processing recipe with the standard params, and its data-generation builder.
package com.simibubi.create.content.processing.recipe;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.ItemLike;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Registers only these nine of the game's triggers; any other trigger id, such as tick or
 * impossible, is absent, so byId gives null for it.
 */
public abstract class StandardProcessingRecipe<I extends RecipeInput> extends ProcessingRecipe<I, ProcessingRecipeParams> {
    protected StandardProcessingRecipe(ProcessingRecipeParams params) {
        super(params);
    }

    public interface Factory<R extends StandardProcessingRecipe<?>> {
        R create(ProcessingRecipeParams params);
    }

    public static <R extends StandardProcessingRecipe<?>> RecipeSerializer<R> serializer(Factory<R> factory) {
        return () -> ProcessingRecipeParams.CODEC.xmap(factory::create, ProcessingRecipe::getParams);
    }

    @Override public RecipeSerializer<?> getSerializer() { return BuiltInRegistries.RECIPE_SERIALIZER.get(typeId()); }

    @Override public RecipeType<?> getType() { return BuiltInRegistries.RECIPE_TYPE.get(typeId()); }

    // create:<machine>, named after the recipe class (CrushingRecipe is create:crushing).
    private ResourceLocation typeId() {
        return ResourceLocation.fromNamespaceAndPath("create", getClass().getSimpleName().replace("Recipe", "").toLowerCase(java.util.Locale.ROOT));
    }

    public static class Builder<R extends StandardProcessingRecipe<?>> {
        private final Factory<R> factory;
        private final ResourceLocation id;
        private final List<Ingredient> ingredients = new ArrayList<>();
        private final List<ProcessingOutput> results = new ArrayList<>();
        private int duration;
        private HeatCondition heat = HeatCondition.NONE;

        public Builder(Factory<R> factory, ResourceLocation id) {
            this.factory = factory;
            this.id = id;
        }

        public Builder<R> require(ItemLike item) { return require(Ingredient.of(item)); }

        public Builder<R> require(Ingredient ingredient) {
            ingredients.add(ingredient);
            return this;
        }

        public Builder<R> output(ItemLike item) { return output(1F, item, 1); }

        public Builder<R> output(ItemLike item, int count) { return output(1F, item, count); }

        public Builder<R> output(float chance, ItemLike item) { return output(chance, item, 1); }

        public Builder<R> output(float chance, ItemLike item, int count) {
            results.add(new ProcessingOutput(new ItemStack(item, count), chance));
            return this;
        }

        public Builder<R> duration(int ticks) {
            duration = ticks;
            return this;
        }

        public Builder<R> requiresHeat(HeatCondition condition) {
            heat = condition;
            return this;
        }

        // Saves under <namespace>:<machine>/<path>, the machine being the recipe type's path.
        public void build(RecipeOutput output) {
            R recipe = factory.create(new ProcessingRecipeParams(List.copyOf(ingredients), List.copyOf(results), duration, heat));
            output.accept(id.withPrefix(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).getPath() + "/"), recipe, null);
        }
    }
}
