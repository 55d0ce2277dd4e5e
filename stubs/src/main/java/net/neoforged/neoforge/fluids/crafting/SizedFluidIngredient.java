// Stand-in for the host's SizedFluidIngredient: fluids a recipe accepts, with the amount it takes.
package net.neoforged.neoforge.fluids.crafting;

import net.neoforged.neoforge.fluids.FluidStack;

public record SizedFluidIngredient(FluidStack[] getFluids, int amount) {
}
