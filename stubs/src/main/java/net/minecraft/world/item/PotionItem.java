// Stand-in for the host's PotionItem.
package net.minecraft.world.item;

public class PotionItem {
}
