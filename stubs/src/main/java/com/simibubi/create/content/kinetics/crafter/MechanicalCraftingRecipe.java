// Stand-in for the host's MechanicalCraftingRecipe: a shaped recipe for Create's mechanical crafters (grids up to 9x9).
package com.simibubi.create.content.kinetics.crafter;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.simibubi.create.AllRecipeTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;

public class MechanicalCraftingRecipe extends ShapedRecipe {
    public static final MapCodec<MechanicalCraftingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(MechanicalCraftingRecipe::getGroup),
            CraftingBookCategory.CODEC.optionalFieldOf("category", CraftingBookCategory.MISC).forGetter(MechanicalCraftingRecipe::category),
            ShapedRecipePattern.MAP_CODEC.forGetter(r -> r.pattern),
            ItemStack.CODEC.fieldOf("result").forGetter(r -> r.result),
            Codec.BOOL.optionalFieldOf("accept_mirrored", true).forGetter(r -> r.acceptMirrored)).apply(i, MechanicalCraftingRecipe::new));
    private final ShapedRecipePattern pattern;
    private final ItemStack result;
    /**
     * This flag is only stored and serialized here; matching is inherited from the vanilla
     * ShapedRecipe, which accepts the mirrored layout whatever the flag says.
     */
    private final boolean acceptMirrored;

    public MechanicalCraftingRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result, boolean acceptMirrored) {
        super(group, category, pattern, result);
        this.pattern = pattern;
        this.result = result;
        this.acceptMirrored = acceptMirrored;
    }

    @Override public RecipeSerializer<?> getSerializer() { return AllRecipeTypes.MECHANICAL_CRAFTING.getSerializer(); }

    @Override public RecipeType<?> getType() { return AllRecipeTypes.MECHANICAL_CRAFTING.getType(); }
}
