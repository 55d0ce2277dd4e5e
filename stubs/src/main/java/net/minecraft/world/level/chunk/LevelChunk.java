// Stand-in for the host's LevelChunk: a 16x16 column of a level; blocks live in the level, the chunk keeps its heightmaps.
package net.minecraft.world.level.chunk;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelChunk {
    private final Level level;
    private final Map<Heightmap.Types, Heightmap> heightmaps = new EnumMap<>(Heightmap.Types.class);

    public LevelChunk(Level level) { this.level = level; }

    public Level getLevel() { return level; }

    // The stand-in keeps blocks in the level, so a chunk holds no sections of its own.
    public LevelChunkSection[] getSections() { return new LevelChunkSection[0]; }

    public Heightmap getOrCreateHeightmapUnprimed(Heightmap.Types type) { return heightmaps.computeIfAbsent(type, t -> new Heightmap(this, t)); }
}
