// Stand-in for the host's PotionContents.
package net.minecraft.world.item.alchemy;

public class PotionContents {
}
