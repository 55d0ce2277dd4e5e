// Stand-in for the host's SeagrassBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SeagrassBlock extends Block {
    public SeagrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
