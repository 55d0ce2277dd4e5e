// Stand-in for the host's EnderpearlItem.
package net.minecraft.world.item;

public class EnderpearlItem {
}
