// Stand-in for the host's HoneycombItem.
package net.minecraft.world.item;

public class HoneycombItem {
}
