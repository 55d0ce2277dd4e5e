// Stand-in for the host's AbstractCookingRecipe: one ingredient cooked into a result, with experience and time.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
    protected final RecipeType<?> type;
    protected final String group;
    protected final CookingBookCategory category;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    /**
     * Experience is kept only for the codec; vanilla also exposes it through getExperience, which
     * this stub lacks.
     */
    protected final float experience;
    protected final int cookingTime;

    protected AbstractCookingRecipe(RecipeType<?> type, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    static <T extends AbstractCookingRecipe> MapCodec<T> codec(Products.F6<String, CookingBookCategory, Ingredient, ItemStack, Float, Integer, T> factory, int defaultTime) {
        return RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter((T r) -> r.group),
                CookingBookCategory.CODEC.optionalFieldOf("category", CookingBookCategory.MISC).forGetter((T r) -> r.category),
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter((T r) -> r.ingredient),
                ItemStack.CODEC.fieldOf("result").forGetter((T r) -> r.result),
                Codec.FLOAT.optionalFieldOf("experience", 0F).forGetter((T r) -> r.experience),
                Codec.INT.optionalFieldOf("cookingtime", defaultTime).forGetter((T r) -> r.cookingTime)).apply(i, factory));
    }

    @Override public boolean matches(SingleRecipeInput input, Level level) { return ingredient.test(input.item()); }

    @Override public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) { return result.copy(); }

    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    @Override public List<Ingredient> getIngredients() { return List.of(ingredient); }

    @Override public String getGroup() { return group; }

    public int getCookingTime() { return cookingTime; }

    @Override public RecipeType<?> getType() { return type; }
}
