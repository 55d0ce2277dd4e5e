// Stand-in for the host's SmithingTransformRecipe.
package net.minecraft.world.item.crafting;

public class SmithingTransformRecipe {
}
