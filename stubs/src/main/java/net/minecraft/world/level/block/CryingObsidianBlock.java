// Stand-in for the host's CryingObsidianBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CryingObsidianBlock extends Block {
    public CryingObsidianBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
