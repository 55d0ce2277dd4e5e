// Stand-in for the host's ChorusFruitItem.
package net.minecraft.world.item;

public class ChorusFruitItem {
}
