// Stand-in for the host's ArmorStandItem.
package net.minecraft.world.item;

public class ArmorStandItem {
}
