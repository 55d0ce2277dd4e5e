// Stand-in for the host's SmithingTrimRecipe.
package net.minecraft.world.item.crafting;

public class SmithingTrimRecipe {
}
