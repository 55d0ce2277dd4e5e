// Stand-in for the host's RecipeInput.
package net.minecraft.world.item.crafting;

public interface RecipeInput {
}
