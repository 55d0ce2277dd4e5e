// Stand-in for the host's InstrumentItem.
package net.minecraft.world.item;

public class InstrumentItem {
}
