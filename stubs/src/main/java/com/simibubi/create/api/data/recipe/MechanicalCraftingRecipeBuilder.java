// Stand-in for the host's MechanicalCraftingRecipeBuilder: builds a mechanical crafting recipe for data generation.
package com.simibubi.create.api.data.recipe;

import com.simibubi.create.content.kinetics.crafter.MechanicalCraftingRecipe;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipePattern;
import net.minecraft.world.level.ItemLike;

public class MechanicalCraftingRecipeBuilder {
    private final ItemStack result;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private boolean acceptMirrored = true;

    private MechanicalCraftingRecipeBuilder(ItemStack result) {
        this.result = result;
    }

    public static MechanicalCraftingRecipeBuilder shapedRecipe(ItemLike result) { return shapedRecipe(result, 1); }

    public static MechanicalCraftingRecipeBuilder shapedRecipe(ItemLike result, int count) { return new MechanicalCraftingRecipeBuilder(new ItemStack(result, count)); }

    public MechanicalCraftingRecipeBuilder key(char symbol, ItemLike item) { return key(symbol, Ingredient.of(item)); }

    public MechanicalCraftingRecipeBuilder key(char symbol, Ingredient ingredient) {
        // Create's builder checks for the symbol before storing it and also rejects a space
        // symbol; this stub stores first, so on a duplicate the earlier ingredient is already
        // replaced when it throws, and it accepts ' '.
        if (key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    public MechanicalCraftingRecipeBuilder patternLine(String line) {
        pattern.add(line);
        return this;
    }

    public MechanicalCraftingRecipeBuilder disallowMirrored() {
        acceptMirrored = false;
        return this;
    }

    public void build(RecipeOutput output, ResourceLocation id) {
        output.accept(id, new MechanicalCraftingRecipe("", CraftingBookCategory.MISC, ShapedRecipePattern.of(key, pattern), result, acceptMirrored), null);
    }
}
