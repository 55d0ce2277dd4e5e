// Stand-in for the host's SpongeBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpongeBlock extends Block {
    public SpongeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
