// Stand-in for the host's BedItem: the item of a bed block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) { super(block, properties); }
}
