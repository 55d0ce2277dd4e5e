// Stand-in for the host's RecipeType.
package net.minecraft.world.item.crafting;

public class RecipeType {
}
