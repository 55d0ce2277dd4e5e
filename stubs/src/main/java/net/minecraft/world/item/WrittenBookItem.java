// Stand-in for the host's WrittenBookItem.
package net.minecraft.world.item;

public class WrittenBookItem {
}
