// Stand-in for the host's PistonMovingBlockEntity: the block a piston is moving, with its direction.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PistonMovingBlockEntity extends BlockEntity {
    private BlockState movedState = Blocks.AIR.defaultBlockState();
    private Direction direction = Direction.NORTH;
    private boolean extending;
    private boolean isSourcePiston;
    private float progress;

    public PistonMovingBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.PISTON, pos, state); }

    public PistonMovingBlockEntity(BlockPos pos, BlockState state, BlockState movedState, Direction direction, boolean extending, boolean isSourcePiston) {
        this(pos, state);
        this.movedState = movedState;
        this.direction = direction;
        this.extending = extending;
        this.isSourcePiston = isSourcePiston;
    }

    public BlockState getMovedState() { return movedState; }

    // A move takes two ticks; then the moved block takes the moving block's place.
    public static void tick(Level level, BlockPos pos, BlockState state, PistonMovingBlockEntity entity) {
        entity.progress = Math.min(1.0F, entity.progress + 0.5F);
        // Places movedState unchanged and moves no entities; Minecraft pushes touching entities
        // and first fits the state to its new neighbours.
        if (entity.progress >= 1.0F && level.getBlockState(pos).is(Blocks.MOVING_PISTON)) level.setBlock(pos, entity.movedState, 3);
    }
}
