// Stand-in for the host's ShapedRecipe.
package net.minecraft.world.item.crafting;

public class ShapedRecipe {
}
