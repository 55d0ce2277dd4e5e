// Stand-in for the host's MudBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MudBlock extends Block {
    public MudBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
