// Stand-in for the host's CraftingRecipe.
package net.minecraft.world.item.crafting;

public class CraftingRecipe {
}
