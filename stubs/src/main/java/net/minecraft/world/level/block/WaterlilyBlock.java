// Stand-in for the host's WaterlilyBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WaterlilyBlock extends Block {
    public WaterlilyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
