// Stand-in for the host's FoodOnAStickItem.
package net.minecraft.world.item;

public class FoodOnAStickItem {
}
