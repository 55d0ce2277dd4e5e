// Stand-in for the host's RootedDirtBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RootedDirtBlock extends Block {
    public RootedDirtBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
