// Stand-in for the host's CustomRecipe.
package net.minecraft.world.item.crafting;

public class CustomRecipe {
}
