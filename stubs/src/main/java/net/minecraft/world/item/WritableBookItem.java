// Stand-in for the host's WritableBookItem.
package net.minecraft.world.item;

public class WritableBookItem {
}
