// Stand-in for the host's BlockStatePredicate: matches the states of one block.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockStatePredicate implements Predicate<BlockState> {
    private final Block block;

    private BlockStatePredicate(Block block) { this.block = block; }

    public static BlockStatePredicate forBlock(Block block) { return new BlockStatePredicate(block); }

    /**
     * Tests only the block; Minecraft's predicate also checks property conditions added with
     * where.
     */
    @Override public boolean test(@Nullable BlockState state) { return state != null && state.is(block); }
}
