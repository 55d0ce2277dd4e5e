// Stand-in for the host's SporeBlossomBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SporeBlossomBlock extends Block {
    public SporeBlossomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
