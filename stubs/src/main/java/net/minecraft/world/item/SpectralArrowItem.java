// Stand-in for the host's SpectralArrowItem.
package net.minecraft.world.item;

public class SpectralArrowItem {
}
