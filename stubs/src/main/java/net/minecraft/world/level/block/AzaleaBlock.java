// Stand-in for the host's AzaleaBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AzaleaBlock extends Block {
    public AzaleaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
