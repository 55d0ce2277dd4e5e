// Stand-in for the host's MilkBucketItem: a milk bucket (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Properties properties) { super(properties); }
}
