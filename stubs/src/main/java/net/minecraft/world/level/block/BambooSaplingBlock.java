// Stand-in for the host's BambooSaplingBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BambooSaplingBlock extends Block {
    public BambooSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
