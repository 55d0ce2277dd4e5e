// Stand-in for the host's LeadItem: a lead (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class LeadItem extends Item {
    public LeadItem(Properties properties) { super(properties); }
}
