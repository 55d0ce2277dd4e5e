// Stand-in for the host's InkSacItem.
package net.minecraft.world.item;

public class InkSacItem {
}
