// Stand-in for the host's SpectralArrowItem: a spectral arrow (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SpectralArrowItem extends ArrowItem {
    public SpectralArrowItem(Properties properties) { super(properties); }
}
