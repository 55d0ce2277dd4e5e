// Stand-in for the host's MobBucketItem.
package net.minecraft.world.item;

public class MobBucketItem {
}
