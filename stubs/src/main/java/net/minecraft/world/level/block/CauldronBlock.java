// Stand-in for the host's CauldronBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CauldronBlock extends Block {
    public CauldronBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
