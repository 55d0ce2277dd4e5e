// Stand-in for the host's Ingredient.
package net.minecraft.world.item.crafting;

public class Ingredient {
}
