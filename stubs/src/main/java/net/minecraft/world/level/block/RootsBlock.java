// Stand-in for the host's RootsBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class RootsBlock extends Block {
    public RootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
