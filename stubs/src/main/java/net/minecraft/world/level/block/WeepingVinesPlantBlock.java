// Stand-in for the host's WeepingVinesPlantBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeepingVinesPlantBlock extends Block {
    public WeepingVinesPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
