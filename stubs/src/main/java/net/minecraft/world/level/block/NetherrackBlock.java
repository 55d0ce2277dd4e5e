// Stand-in for the host's NetherrackBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetherrackBlock extends Block {
    public NetherrackBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
