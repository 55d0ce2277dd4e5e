// Stand-in for the host's Heightmap: the heightmap kinds (which blocks count as surface) and a chunk's raw packed column heights.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class Heightmap {
    private long[] data;

    public Heightmap(LevelChunk chunk, Types type) {
        // Packed like the host: ceil(log2(height + 1)) bits per column, whole values per long.
        int bits = 32 - Integer.numberOfLeadingZeros(chunk.getLevel().getHeight());
        int perLong = 64 / bits;
        data = new long[(256 + perLong - 1) / perLong];
    }

    public long[] getRawData() { return data; }

    public void setRawData(LevelChunk chunk, Types type, long[] raw) { data = raw.clone(); }

    public enum Types {
        WORLD_SURFACE_WG(state -> !state.isAir()),
        WORLD_SURFACE(state -> !state.isAir()),
        OCEAN_FLOOR_WG(BlockState::blocksMotion),
        OCEAN_FLOOR(BlockState::blocksMotion),
        MOTION_BLOCKING(state -> state.blocksMotion() || !state.getFluidState().isEmpty()),
        MOTION_BLOCKING_NO_LEAVES(state -> (state.blocksMotion() || !state.getFluidState().isEmpty()) && !(state.getBlock() instanceof LeavesBlock));

        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) { this.opaque = opaque; }

        public Predicate<BlockState> isOpaque() { return opaque; }
    }
}
