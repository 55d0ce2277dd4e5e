// Stand-in for the host's BuddingAmethystBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BuddingAmethystBlock extends AmethystBlock {
    public BuddingAmethystBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
