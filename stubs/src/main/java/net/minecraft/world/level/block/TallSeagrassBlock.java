// Stand-in for the host's TallSeagrassBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallSeagrassBlock extends DoublePlantBlock {
    public TallSeagrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
