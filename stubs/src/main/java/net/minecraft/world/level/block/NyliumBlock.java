// Stand-in for the host's NyliumBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NyliumBlock extends Block {
    public NyliumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
