// Stand-in for the host's TallGrassBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallGrassBlock extends Block {
    public TallGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
