// Stand-in for the host's DeadBushBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeadBushBlock extends Block {
    public DeadBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
