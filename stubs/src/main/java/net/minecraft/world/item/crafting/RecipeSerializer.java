// Stand-in for the host's RecipeSerializer: the codec of one recipe JSON "type".
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", () -> ShapedRecipe.CODEC);
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", () -> ShapelessRecipe.CODEC);
    RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = register("smelting", () -> AbstractCookingRecipe.codec(SmeltingRecipe::new, 200));
    RecipeSerializer<BlastingRecipe> BLASTING_RECIPE = register("blasting", () -> AbstractCookingRecipe.codec(BlastingRecipe::new, 100));
    RecipeSerializer<SmokingRecipe> SMOKING_RECIPE = register("smoking", () -> AbstractCookingRecipe.codec(SmokingRecipe::new, 100));
    RecipeSerializer<CampfireCookingRecipe> CAMPFIRE_COOKING_RECIPE = register("campfire_cooking", () -> AbstractCookingRecipe.codec(CampfireCookingRecipe::new, 100));
    RecipeSerializer<StonecutterRecipe> STONECUTTER = register("stonecutting", () -> StonecutterRecipe.CODEC);
    RecipeSerializer<SmithingTransformRecipe> SMITHING_TRANSFORM = register("smithing_transform", () -> SmithingTransformRecipe.CODEC);
    RecipeSerializer<SmithingTrimRecipe> SMITHING_TRIM = register("smithing_trim", () -> SmithingTrimRecipe.CODEC);

    /**
     * This is the only member here, while the game's serializers also carry a network stream
     * codec.
     */
    MapCodec<T> codec();

    static <T extends Recipe<?>> RecipeSerializer<T> register(String id, RecipeSerializer<T> serializer) { return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, id, serializer); }
}
