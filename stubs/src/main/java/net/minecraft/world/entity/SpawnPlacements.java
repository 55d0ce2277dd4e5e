// Stand-in for the host's SpawnPlacements: each type's placement, heightmap and spawn rule, as registered through RegisterSpawnPlacementsEvent.
package net.minecraft.world.entity;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Keeps one placement record per entity type; types without one pass every spawn check.
 */
public final class SpawnPlacements {
    public record Data(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    // Vanilla's own per-mob rules are not modelled: a type without data spawns anywhere, as vanilla's fallback does.
    private static final Map<EntityType<?>, Data> DATA = new IdentityHashMap<>();

    private SpawnPlacements() {
    }

    /**
     * A second registration silently replaces the first, whereas vanilla throws on a duplicate.
     */
    public static synchronized void register(EntityType<?> type, Data data) { DATA.put(type, data); }

    public static synchronized Data get(EntityType<?> type) { return DATA.get(type); }

    public static SpawnPlacementType getPlacementType(EntityType<?> type) {
        Data data = get(type);
        return data == null ? SpawnPlacementTypes.NO_RESTRICTIONS : data.placement();
    }

    public static Heightmap.Types getHeightmapType(EntityType<?> type) {
        Data data = get(type);
        return data == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : data.heightmap();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        Data data = get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, reason, pos, random);
    }
}
