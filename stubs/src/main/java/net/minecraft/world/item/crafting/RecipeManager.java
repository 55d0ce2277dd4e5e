// Stand-in for the host's RecipeManager.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}
