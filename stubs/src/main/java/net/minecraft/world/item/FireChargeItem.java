// Stand-in for the host's FireChargeItem.
package net.minecraft.world.item;

public class FireChargeItem {
}
