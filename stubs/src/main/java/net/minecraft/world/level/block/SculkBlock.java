// Stand-in for the host's SculkBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SculkBlock extends Block {
    public SculkBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
