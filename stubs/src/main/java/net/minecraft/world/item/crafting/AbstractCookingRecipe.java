// Stand-in for the host's AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

public class AbstractCookingRecipe {
}
