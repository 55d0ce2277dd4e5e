// Stand-in for the host's PickaxeItem.
package net.minecraft.world.item;

public class PickaxeItem {
}
