// Stand-in for the host's MilkBucketItem.
package net.minecraft.world.item;

public class MilkBucketItem {
}
