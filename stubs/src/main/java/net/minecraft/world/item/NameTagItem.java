// Stand-in for the host's NameTagItem.
package net.minecraft.world.item;

public class NameTagItem {
}
