// Stand-in for the host's WritableBookItem: a book and quill (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class WritableBookItem extends Item {
    public WritableBookItem(Properties properties) { super(properties); }
}
