// Stand-in for the host's CraftingMenu.
package net.minecraft.world.inventory;

public class CraftingMenu {
}
