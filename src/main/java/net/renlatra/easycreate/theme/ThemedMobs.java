/*
 * Registry of themed mob counterparts. add queues an entity type registration under "ecreate_"
 * plus the path and records it at once in ENTRIES and in TYPES, keyed by the vanilla source; the
 * reverse map ORIGINALS fills only when the deferred supplier runs, so before registration
 * isThemed answers false and original returns its input. initialize registers the definitions and
 * listens for attribute and spawn placement events, and both listeners copy their values from each
 * source type.
 */
package net.renlatra.easycreate.theme;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.renlatra.easycreate.entity.ModEntities;

public final class ThemedMobs {
    public record Entry(String path, EntityType<?> source,
                        DeferredHolder<? extends EntityType<?>, ? extends EntityType<?>> type) {
    }

    public static final List<Entry> ENTRIES = new ArrayList<>();
    /**
     * Both maps compare keys by reference, not by equals.
     */
    private static final Map<EntityType<?>, DeferredHolder<? extends EntityType<?>, ? extends EntityType<?>>> TYPES = new IdentityHashMap<>();
    private static final Map<EntityType<?>, EntityType<?>> ORIGINALS = new IdentityHashMap<>();

    /**
     * A second add for the same source overwrites its TYPES holder, while both entries stay in
     * ENTRIES.
     */
    static <T extends Mob> void add(String path, EntityType<T> source, Supplier<EntityType<T>> factory) {
        DeferredHolder<EntityType<?>, EntityType<T>> registered = ModEntities.ENTITIES.register("ecreate_" + path, () -> {
            EntityType<T> type = factory.get();
            ORIGINALS.put(type, source);
            return type;
        });
        TYPES.put(source, registered);
        ENTRIES.add(new Entry(path, source, registered));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityType<T> type(EntityType<T> source) {
        DeferredHolder<? extends EntityType<?>, ? extends EntityType<?>> result = TYPES.get(source);
        return result == null ? source : (EntityType<T>) result.get();
    }

    /**
     * Only counterpart types are keys in ORIGINALS, so vanilla sources are never reported as
     * themed.
     */
    public static boolean isThemed(Entity entity) {
        return ORIGINALS.containsKey(entity.getType());
    }

    public static EntityType<?> original(EntityType<?> type) {
        return ORIGINALS.getOrDefault(type, type);
    }

    public static void setupBiomes() {
        ThemedMobDefinitions.setupBiomes();
    }

    public static void initialize(IEventBus bus) {
        ThemedMobDefinitions.register();
        bus.addListener(ThemedMobs::attributes);
        bus.addListener(ThemedMobs::placements);
    }

    @SuppressWarnings("unchecked")
    private static void attributes(EntityAttributeCreationEvent event) {
        for (Entry entry : ENTRIES) {
            event.put((EntityType<? extends LivingEntity>) entry.type().get(),
                    DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) entry.source()));
        }
    }

    @SuppressWarnings("unchecked")
    private static void placements(RegisterSpawnPlacementsEvent event) {
        for (Entry entry : ENTRIES) {
            event.register((EntityType<Mob>) entry.type().get(),
                    SpawnPlacements.getPlacementType(entry.source()),
                    SpawnPlacements.getHeightmapType(entry.source()),
                    (EntityType<Mob> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) ->
                            SpawnPlacements.checkSpawnRules(entry.source(), level, reason, pos, random),
                    RegisterSpawnPlacementsEvent.Operation.REPLACE);
        }
    }

    private ThemedMobs() {
    }
}
