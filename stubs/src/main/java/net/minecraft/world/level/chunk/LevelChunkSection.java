// Stand-in for the host's LevelChunkSection: a 16x16x16 cube of block states, air until set.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike the host, which keeps states in a paletted container along with biomes and a non-air
 * count, this keeps a plain array where null reads as air, and hasOnlyAir scans all 4096 entries.
 */
public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];

    public boolean hasOnlyAir() {
        for (BlockState state : states) if (state != null && !state.isAir()) return false;
        return true;
    }

    public BlockState getBlockState(int x, int y, int z) {
        BlockState state = states[y << 8 | z << 4 | x];
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    public BlockState setBlockState(int x, int y, int z, BlockState state) {
        BlockState previous = getBlockState(x, y, z);
        states[y << 8 | z << 4 | x] = state;
        return previous;
    }
}
