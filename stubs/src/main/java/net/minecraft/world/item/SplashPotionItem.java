// Stand-in for the host's SplashPotionItem.
package net.minecraft.world.item;

public class SplashPotionItem {
}
