// Stand-in for the host's TrappedChestBlockEntity: a chest entity of the trapped chest type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrappedChestBlockEntity extends ChestBlockEntity {
    public TrappedChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.TRAPPED_CHEST, pos, state); }
}
