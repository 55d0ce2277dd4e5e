// Stand-in for the host's FishingRodItem: a fishing rod (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class FishingRodItem extends Item {
    public FishingRodItem(Properties properties) { super(properties); }
}
