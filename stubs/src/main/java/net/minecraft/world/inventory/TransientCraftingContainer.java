// Stand-in for the host's TransientCraftingContainer.
package net.minecraft.world.inventory;

public class TransientCraftingContainer {
}
