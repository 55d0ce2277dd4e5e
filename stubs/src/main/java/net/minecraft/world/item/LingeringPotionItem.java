// Stand-in for the host's LingeringPotionItem.
package net.minecraft.world.item;

public class LingeringPotionItem {
}
