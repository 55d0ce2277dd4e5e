// Stand-in for the host's DirtPathBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DirtPathBlock extends Block {
    public DirtPathBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
