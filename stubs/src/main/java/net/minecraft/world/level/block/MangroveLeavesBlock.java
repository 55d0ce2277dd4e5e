// Stand-in for the host's MangroveLeavesBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MangroveLeavesBlock extends LeavesBlock {
    public MangroveLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
