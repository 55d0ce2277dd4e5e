// Stand-in for the host's BoneMealItem.
package net.minecraft.world.item;

public class BoneMealItem {
}
