// Stand-in for the host's WorldGenRegion: the writable view worldgen places blocks through; here it passes straight to its level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * Unlike the game's region, which holds only the chunks being generated and refuses writes outside
 * them, every call here reaches the whole level.
 */
public class WorldGenRegion implements ServerLevelAccessor {
    private final ServerLevel level;

    public WorldGenRegion(ServerLevel level) { this.level = level; }

    @Override public ServerLevel getLevel() { return level; }

    @Override public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }

    @Override public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }

    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) { return level.setBlock(pos, state, flags, recursionLeft); }

    @Override public boolean removeBlock(BlockPos pos, boolean isMoving) { return level.removeBlock(pos, isMoving); }

    @Override public DimensionType dimensionType() { return level.dimensionType(); }

    @Override public RegistryAccess registryAccess() { return level.registryAccess(); }

    @Override public LevelChunk getChunk(int chunkX, int chunkZ) { return level.getChunk(chunkX, chunkZ); }

    @Override public Holder<Biome> getBiome(BlockPos pos) { return level.getBiome(pos); }

    @Override public RandomSource getRandom() { return level.getRandom(); }

    @Override public MinecraftServer getServer() { return level.getServer(); }

    @Override public boolean isClientSide() { return false; }
}
