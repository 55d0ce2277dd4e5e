// Stand-in for the host's WrittenBookItem: a written book (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class WrittenBookItem extends Item {
    public WrittenBookItem(Properties properties) { super(properties); }
}
