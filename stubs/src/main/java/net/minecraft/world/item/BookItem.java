// Stand-in for the host's BookItem.
package net.minecraft.world.item;

public class BookItem {
}
