// Stand-in for the host's Recipe.
package net.minecraft.world.item.crafting;

public class Recipe<T> {
}
