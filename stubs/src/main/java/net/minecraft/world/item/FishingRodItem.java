// Stand-in for the host's FishingRodItem.
package net.minecraft.world.item;

public class FishingRodItem {
}
