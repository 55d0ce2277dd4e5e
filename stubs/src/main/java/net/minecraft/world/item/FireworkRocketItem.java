// Stand-in for the host's FireworkRocketItem: a firework rocket (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class FireworkRocketItem extends Item {
    public FireworkRocketItem(Properties properties) { super(properties); }
}
