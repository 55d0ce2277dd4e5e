// Stand-in for the host's SoulSandBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoulSandBlock extends Block {
    public SoulSandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
