// Stand-in for the host's FletchingTableBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FletchingTableBlock extends CraftingTableBlock {
    public FletchingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
