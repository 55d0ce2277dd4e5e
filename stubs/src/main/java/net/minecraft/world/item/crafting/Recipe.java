// Stand-in for the host's Recipe: matches an input, makes a result, and is read and written by its serializer's codec.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    Codec<Recipe<?>> CODEC = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().dispatch(Recipe::getSerializer, RecipeSerializer::codec);

    boolean matches(T input, Level level);

    ItemStack assemble(T input, HolderLookup.Provider registries);

    ItemStack getResultItem(HolderLookup.Provider registries);

    default List<Ingredient> getIngredients() { return List.of(); }

    /**
     * Defaults to true here; in the game each recipe has to define this check itself.
     */
    default boolean canCraftInDimensions(int width, int height) { return true; }

    default boolean isSpecial() { return false; }

    default boolean showNotification() { return true; }

    default String getGroup() { return ""; }

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();
}
