// Stand-in for the host's AbstractFurnaceBlockEntity: input, fuel and result slots, and the cooking a server tick advances.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public abstract class AbstractFurnaceBlockEntity extends RandomizableContainerBlockEntity {
    private final RecipeType<? extends AbstractCookingRecipe> recipeType;
    protected int litTime;
    protected int cookingProgress;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(type, pos, state, 3);
        this.recipeType = recipeType;
    }

    // The item's own burn time, else the vanilla fuel value (ticks) of the common fuels.
    public static int burnTime(ItemStack fuel, RecipeType<?> type) {
        int own = fuel.isEmpty() ? 0 : fuel.getItem().getBurnTime(fuel, type);
        if (own >= 0) return own;
        // This fallback covers only these four items; the real fuel table also lists wood, sticks,
        // blaze rods and more.
        return fuel.is(Items.COAL) || fuel.is(Items.CHARCOAL) ? 1600 : fuel.is(Items.COAL_BLOCK) ? 16000 : fuel.is(Items.LAVA_BUCKET) ? 20000 : 0;
    }

    // One tick: burn fuel while there is something to cook, advance the recipe's cooking time, then move the result out.
    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        ItemStack input = furnace.getItem(0);
        ItemStack fuel = furnace.getItem(1);
        AbstractCookingRecipe recipe = input.isEmpty() ? null : level.getRecipeManager().getRecipeFor(furnace.recipeType, new SingleRecipeInput(input), level)
                .map(holder -> (AbstractCookingRecipe) holder.value()).orElse(null);
        ItemStack output = furnace.getItem(2);
        ItemStack result = recipe == null ? ItemStack.EMPTY : recipe.assemble(new SingleRecipeInput(input), level.registryAccess());
        boolean fits = !result.isEmpty() && (output.isEmpty() || ItemStack.isSameItemSameComponents(output, result) && output.getCount() + result.getCount() <= output.getMaxStackSize());
        if (furnace.litTime > 0) furnace.litTime--;
        if (furnace.litTime == 0 && fits && burnTime(fuel, furnace.recipeType) > 0) {
            furnace.litTime = burnTime(fuel, furnace.recipeType);
            // A lava bucket simply vanishes here; the real furnace leaves the empty bucket in the
            // fuel slot.
            fuel.shrink(1);
        }
        // Progress resets to zero at once; the real furnace lowers it by two per unlit tick.
        furnace.cookingProgress = furnace.litTime > 0 && fits ? furnace.cookingProgress + 1 : 0;
        if (recipe != null && furnace.cookingProgress >= recipe.getCookingTime()) {
            furnace.cookingProgress = 0;
            input.shrink(1);
            if (output.isEmpty()) furnace.setItem(2, result);
            else output.grow(result.getCount());
        }
        if (state.hasProperty(BlockStateProperties.LIT) && state.getValue(BlockStateProperties.LIT) != furnace.litTime > 0) {
            level.setBlock(pos, state.setValue(BlockStateProperties.LIT, furnace.litTime > 0), 3);
        }
    }
}
