// Stand-in for the host's KelpPlantBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class KelpPlantBlock extends Block {
    public KelpPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
