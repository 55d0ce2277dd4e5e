// Stand-in for the host's SmithingTrimRecipe: template + armor + material put a trim on the armor.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmithingTrimRecipe implements SmithingRecipe {
    public static final MapCodec<SmithingTrimRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Ingredient.CODEC.fieldOf("template").forGetter(r -> r.template),
            Ingredient.CODEC.fieldOf("base").forGetter(r -> r.base),
            Ingredient.CODEC.fieldOf("addition").forGetter(r -> r.addition)).apply(i, SmithingTrimRecipe::new));
    final Ingredient template;
    final Ingredient base;
    final Ingredient addition;

    public SmithingTrimRecipe(Ingredient template, Ingredient base, Ingredient addition) {
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    @Override public boolean matches(SmithingRecipeInput input, Level level) {
        return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition());
    }

    /**
     * No trim is set here, so the result is one unchanged copy of the base, while the game adds
     * the template's trim in the addition's material.
     */
    @Override public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) { return input.base().copyWithCount(1); }

    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }

    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SMITHING_TRIM; }
}
