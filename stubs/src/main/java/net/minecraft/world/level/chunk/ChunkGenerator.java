// Stand-in for the host's ChunkGenerator: a dimension's generator as its file gives it (biome source and noise settings id); it generates nothing.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

public class ChunkGenerator {
    private final BiomeSource biomeSource;
    private final String settings;

    public ChunkGenerator(BiomeSource biomeSource, String settings) {
        this.biomeSource = biomeSource;
        this.settings = settings;
    }

    public BiomeSource getBiomeSource() { return biomeSource; }
}
