// Stand-in for the host's SmithingTransformRecipe: template + base + addition turn the base into the result, keeping the base's data.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmithingTransformRecipe implements SmithingRecipe {
    public static final MapCodec<SmithingTransformRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Ingredient.CODEC.fieldOf("template").forGetter(r -> r.template),
            Ingredient.CODEC.fieldOf("base").forGetter(r -> r.base),
            Ingredient.CODEC.fieldOf("addition").forGetter(r -> r.addition),
            ItemStack.CODEC.fieldOf("result").forGetter(r -> r.result)).apply(i, SmithingTransformRecipe::new));
    final Ingredient template;
    final Ingredient base;
    final Ingredient addition;
    final ItemStack result;

    public SmithingTransformRecipe(Ingredient template, Ingredient base, Ingredient addition, ItemStack result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    @Override public boolean matches(SmithingRecipeInput input, Level level) {
        return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition());
    }

    /**
     * Here the base's components are laid over a copy of the result, so the base wins on any
     * clash, while the game lays the result's components over the base.
     */
    @Override public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
        ItemStack made = result.copy();
        made.applyComponents(input.base().getComponentsPatch());
        return made;
    }

    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

    @Override public RecipeSerializer<?> getSerializer() { return RecipeSerializer.SMITHING_TRANSFORM; }
}
