// Stand-in for the host's StandingAndWallBlockItem: places the standing block, or the wall block when used on a side face.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        // The wall block has no item of its own: its asItem() is this standing item.
        if (wallBlock != null) BY_BLOCK.put(wallBlock, this);
    }

    @Override protected BlockState getPlacementState(BlockPlaceContext context) {
        boolean side = context.getClickedFace().getAxis().isHorizontal();
        return side && wallBlock != null ? wallBlock.getStateForPlacement(context) : getBlock().getStateForPlacement(context);
    }
}
