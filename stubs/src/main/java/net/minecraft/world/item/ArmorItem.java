// Stand-in for the host's ArmorItem.
package net.minecraft.world.item;

public class ArmorItem {
}
