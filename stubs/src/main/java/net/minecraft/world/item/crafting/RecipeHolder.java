// Stand-in for the host's RecipeHolder.
package net.minecraft.world.item.crafting;

public class RecipeHolder<T> {
}
