// Stand-in for the host's LavaCauldronBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LavaCauldronBlock extends Block {
    public LavaCauldronBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
