// Stand-in for the host's NetherSproutsBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetherSproutsBlock extends Block {
    public NetherSproutsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
