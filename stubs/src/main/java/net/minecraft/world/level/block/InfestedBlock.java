// Stand-in for the host's InfestedBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class InfestedBlock extends Block {
    private final Block hostBlock;

    public InfestedBlock(Block hostBlock, BlockBehaviour.Properties properties) {
        super(properties);
        this.hostBlock = hostBlock;
    }
}
