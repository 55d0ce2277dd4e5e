// Stand-in for the host's SoulFireBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoulFireBlock extends Block {
    public SoulFireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
