// Stand-in for the host's GrassBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrassBlock extends SnowyDirtBlock {
    public GrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
