// Stand-in for the host's ItemCost.
package net.minecraft.world.item.trading;

public class ItemCost {
}
