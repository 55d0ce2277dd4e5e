// Stand-in for the host's PotionItem: a drinkable potion (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class PotionItem extends Item {
    public PotionItem(Properties properties) { super(properties); }
}
