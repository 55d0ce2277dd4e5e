// Stand-in for the host's CrossbowItem: a crossbow (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) { super(properties); }
}
