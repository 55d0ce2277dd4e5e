// Stand-in for the host's TransparentBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TransparentBlock extends HalfTransparentBlock {
    public TransparentBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
