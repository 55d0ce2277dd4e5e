// Stand-in for the host's SizedFluidIngredient.
package net.neoforged.neoforge.fluids.crafting;

public class SizedFluidIngredient {
}
