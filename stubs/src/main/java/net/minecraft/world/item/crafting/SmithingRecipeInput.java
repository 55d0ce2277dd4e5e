// Stand-in for the host's SmithingRecipeInput.
package net.minecraft.world.item.crafting;

public class SmithingRecipeInput {
}
