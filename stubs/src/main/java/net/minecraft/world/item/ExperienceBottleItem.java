// Stand-in for the host's ExperienceBottleItem: a bottle o' enchanting (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class ExperienceBottleItem extends Item {
    public ExperienceBottleItem(Properties properties) { super(properties); }
}
