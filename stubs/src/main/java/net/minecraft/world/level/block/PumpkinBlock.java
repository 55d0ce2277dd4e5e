// Stand-in for the host's PumpkinBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class PumpkinBlock extends Block {
    public PumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
