// Stand-in for the host's WetSpongeBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WetSpongeBlock extends Block {
    public WetSpongeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
