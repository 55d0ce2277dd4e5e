// Stand-in for the host's EndCrystalItem: an end crystal (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EndCrystalItem extends Item {
    public EndCrystalItem(Properties properties) { super(properties); }
}
