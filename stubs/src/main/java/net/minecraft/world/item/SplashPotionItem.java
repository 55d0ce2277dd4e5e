// Stand-in for the host's SplashPotionItem: a splash potion (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SplashPotionItem extends PotionItem {
    public SplashPotionItem(Properties properties) { super(properties); }
}
