// Stand-in for the host's CoralBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoralBlock extends Block {
    public CoralBlock(Block deadBlock, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
