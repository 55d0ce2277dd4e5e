// Stand-in for the host's MossBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MossBlock extends Block {
    public MossBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
