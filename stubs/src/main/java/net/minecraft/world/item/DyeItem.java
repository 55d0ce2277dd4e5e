// Stand-in for the host's DyeItem.
package net.minecraft.world.item;

public class DyeItem {
}
