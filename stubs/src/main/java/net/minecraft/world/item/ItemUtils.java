// Stand-in for the host's ItemUtils.
package net.minecraft.world.item;

public class ItemUtils {
}
