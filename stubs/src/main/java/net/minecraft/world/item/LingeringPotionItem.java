// Stand-in for the host's LingeringPotionItem: a lingering potion (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class LingeringPotionItem extends PotionItem {
    public LingeringPotionItem(Properties properties) { super(properties); }
}
