// Stand-in for the host's ConcretePowderBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcretePowderBlock extends Block {
    public ConcretePowderBlock(Block concrete, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
