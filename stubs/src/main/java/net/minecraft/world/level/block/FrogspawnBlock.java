// Stand-in for the host's FrogspawnBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class FrogspawnBlock extends Block {
    public FrogspawnBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
