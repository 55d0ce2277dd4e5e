// Stand-in for the host's IceBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class IceBlock extends HalfTransparentBlock {
    public IceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
