// Stand-in for the host's TwistingVinesPlantBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TwistingVinesPlantBlock extends Block {
    public TwistingVinesPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
