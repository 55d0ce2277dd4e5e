// Stand-in for the host's DragonEggBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DragonEggBlock extends Block {
    public DragonEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
