// Stand-in for the host's EnderEyeItem.
package net.minecraft.world.item;

public class EnderEyeItem {
}
