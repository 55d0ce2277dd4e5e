// Stand-in for the host's FireworkRocketItem.
package net.minecraft.world.item;

public class FireworkRocketItem {
}
