// Stand-in for the host's FireworkStarItem: a firework star (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class FireworkStarItem extends Item {
    public FireworkStarItem(Properties properties) { super(properties); }
}
