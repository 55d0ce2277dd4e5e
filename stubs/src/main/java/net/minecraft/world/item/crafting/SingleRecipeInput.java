// Stand-in for the host's SingleRecipeInput.
package net.minecraft.world.item.crafting;

public class SingleRecipeInput {
}
