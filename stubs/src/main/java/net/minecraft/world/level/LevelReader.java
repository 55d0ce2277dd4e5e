// Stand-in for the host's LevelReader: block, collision, fluid, height and biome queries over a level's stored blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockAndTintGetter {
    DimensionType dimensionType();

    RegistryAccess registryAccess();

    LevelChunk getChunk(int chunkX, int chunkZ);

    Holder<Biome> getBiome(BlockPos pos);

    /**
     * This is fixed to every feature, while the host reports the world's enabled feature set.
     */
    default FeatureFlagSet enabledFeatures() { return FeatureFlagSet.all(); }

    @Override default int getHeight() { return dimensionType().height(); }

    @Override default int getMinBuildHeight() { return dimensionType().minY(); }

    // Every chunk counts as loaded: the stand-in keeps all blocks in memory.
    default boolean hasChunkAt(BlockPos pos) { return !isOutsideBuildHeight(pos); }

    default boolean isLoaded(BlockPos pos) { return hasChunkAt(pos); }

    default LevelChunk getChunk(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }

    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    // The first free y above the column's highest block that the heightmap kind counts, read from the stored blocks.
    default int getHeight(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(x, 0, z);
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            if (type.isOpaque().test(getBlockState(cursor.setY(y)))) return y + 1;
        }
        return getMinBuildHeight();
    }

    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }

    default Stream<BlockState> getBlockStates(AABB box) {
        List<BlockState> states = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(Math.ceil(box.maxX) - 1, Math.ceil(box.maxY) - 1, Math.ceil(box.maxZ) - 1))) states.add(getBlockState(pos));
        return states.stream();
    }

    default boolean containsAnyLiquid(AABB box) { return getBlockStates(box).anyMatch(state -> !state.getFluidState().isEmpty()); }

    // True when no block collision box overlaps the given box.
    default boolean noCollision(AABB box) {
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX - 1, box.minY - 1, box.minZ - 1),
                BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            for (AABB part : getBlockState(pos).getCollisionShape(this, pos).toAabbs()) {
                if (part.move(pos).intersects(box)) return false;
            }
        }
        return true;
    }

    /**
     * The entity is ignored, so unlike the host no entity collision boxes, world border or
     * entity-specific block shapes are checked.
     */
    default boolean noCollision(Entity entity, AABB box) { return noCollision(box); }

    default boolean noCollision(Entity entity) { return noCollision(entity, entity.getBoundingBox()); }
}
