// Stand-in for the host's BucketItem.
package net.minecraft.world.item;

public class BucketItem {
}
