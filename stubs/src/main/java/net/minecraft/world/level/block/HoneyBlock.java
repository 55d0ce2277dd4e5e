// Stand-in for the host's HoneyBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class HoneyBlock extends HalfTransparentBlock {
    public HoneyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
