// Stand-in for the host's PistonStructureResolver: which blocks a piston would move (the push line plus what sticky blocks pull along).
package net.minecraft.world.level.block.piston;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class PistonStructureResolver {
    private final Level level;
    private final BlockPos pistonPos;
    private final Direction pushDirection;
    private final BlockPos startPos;
    private final List<BlockPos> toPush = new ArrayList<>();
    private final List<BlockPos> toDestroy = new ArrayList<>();

    public PistonStructureResolver(Level level, BlockPos pistonPos, Direction facing, boolean extending) {
        this.level = level;
        this.pistonPos = pistonPos;
        this.pushDirection = extending ? facing : facing.getOpposite();
        this.startPos = extending ? pistonPos.relative(facing) : pistonPos.relative(facing, 2);
    }

    // Fails on an immovable block or past the host's limit of twelve moved blocks.
    public boolean resolve() {
        toPush.clear();
        toDestroy.clear();
        Deque<BlockPos> queue = new ArrayDeque<>(List.of(startPos));
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            BlockState state = level.getBlockState(pos);
            if (pos.equals(pistonPos) || toPush.contains(pos) || toDestroy.contains(pos) || state.isAir()) continue;
            if (state.getPistonPushReaction() == PushReaction.DESTROY) {
                toDestroy.add(pos);
                continue;
            }
            // Only reaction BLOCK or a negative destroy speed stops the move here; Minecraft also
            // refuses obsidian, blocks with block entities, and PUSH_ONLY blocks being pulled.
            if (state.getPistonPushReaction() == PushReaction.BLOCK || state.getDestroySpeed(level, pos) < 0 || toPush.size() == 12) return false;
            toPush.add(pos);
            queue.add(pos.relative(pushDirection));
            for (Direction side : Direction.values()) {
                BlockState neighbour = level.getBlockState(pos.relative(side));
                if (side != pushDirection && !neighbour.isAir() && state.isStickyBlock() && state.canStickTo(neighbour)) queue.add(pos.relative(side));
            }
        }
        return true;
    }

    public List<BlockPos> getToPush() { return toPush; }
}
