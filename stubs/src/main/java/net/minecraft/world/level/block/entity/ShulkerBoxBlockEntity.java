// Stand-in for the host's ShulkerBoxBlockEntity: a shulker box's 27 slots; it stays closed while no one opens it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlockEntity extends RandomizableContainerBlockEntity {
    private int openCount;

    public ShulkerBoxBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SHULKER_BOX, pos, state, 27); }

    public boolean isClosed() { return openCount == 0; }
}
