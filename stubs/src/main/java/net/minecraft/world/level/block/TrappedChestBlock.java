// Stand-in for the host's TrappedChestBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TrappedChestBlock extends ChestBlock {
    public TrappedChestBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> BlockEntityType.TRAPPED_CHEST);
    }
}
