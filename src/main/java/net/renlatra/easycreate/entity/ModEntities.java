/*
 * Registers the three boss entity types, one per BossKind, plus the raid support and raid bolt
 * types, in the easycreate namespace. register attaches the deferred register and an attribute
 * listener to the given event bus. The listener gives every boss type one shared attribute set and
 * the support type its own. type maps a kind back to its registered type once registration has
 * run.
 */
package net.renlatra.easycreate.entity;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.renlatra.easycreate.entity.raid.RaidBoltEntity;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "easycreate");

    /**
     * Each boss type is built through boss, which binds its kind into the entity factory.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedBossEntity>> EMBER_TYRANT = boss(BossKind.EMBER);
    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedBossEntity>> STORM_REGENT = boss(BossKind.STORM);
    public static final DeferredHolder<EntityType<?>, EntityType<CorruptedBossEntity>> VOID_SOVEREIGN = boss(BossKind.VOID);
    /**
     * The support is fire immune, tracked within 12 chunks and synced every 2 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RaidSupportEntity>> RAID_SUPPORT = ENTITIES.register("raid_support",
            () -> EntityType.Builder.of(RaidSupportEntity::new, MobCategory.MONSTER).sized(0.65F, 1.5F).fireImmune()
                    .clientTrackingRange(12).updateInterval(2).build("easycreate:raid_support"));
    /**
     * The bolt syncs every tick and receives no attribute set in attributes below.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RaidBoltEntity>> RAID_BOLT = ENTITIES.register("raid_bolt",
            () -> EntityType.Builder.<RaidBoltEntity>of(RaidBoltEntity::new, MobCategory.MISC).sized(0.35F, 0.35F)
                    .clientTrackingRange(12).updateInterval(1).build("easycreate:raid_bolt"));

    /**
     * Hitbox width and height per kind: EMBER 1.75 by 3.65, STORM 1.1 by 3.35, any other kind 1.1
     * by 4.3; only EMBER is fire immune.
     */
    private static DeferredHolder<EntityType<?>, EntityType<CorruptedBossEntity>> boss(BossKind kind) {
        return ENTITIES.register(kind.id, () -> {
            EntityType.Builder<CorruptedBossEntity> builder = EntityType.Builder.<CorruptedBossEntity>of(
                    (type, level) -> new CorruptedBossEntity(type, level, kind), MobCategory.MONSTER)
                    .sized(kind == BossKind.EMBER ? 1.75F : 1.1F,
                            kind == BossKind.EMBER ? 3.65F : kind == BossKind.STORM ? 3.35F : 4.3F)
                    .clientTrackingRange(12).updateInterval(2);
            if (kind == BossKind.EMBER) builder.fireImmune();
            return builder.build("easycreate:" + kind.id);
        });
    }

    /**
     * Must be given the event bus that fires registration and EntityAttributeCreationEvent, or the
     * types and their attributes never exist.
     */
    public static void register(IEventBus bus) { ENTITIES.register(bus); bus.addListener(ModEntities::attributes); }

    private static void attributes(EntityAttributeCreationEvent event) {
        // All three bosses share one attribute set; per-kind damage, speed and raid health are
        // applied later in the entity constructor.
        for (DeferredHolder<EntityType<?>, EntityType<CorruptedBossEntity>> type : List.of(EMBER_TYRANT, STORM_REGENT, VOID_SOVEREIGN))
            event.put(type.get(), CorruptedBossEntity.attributes().build());
        event.put(RAID_SUPPORT.get(), RaidSupportEntity.attributes().build());
    }

    public static EntityType<CorruptedBossEntity> type(BossKind kind) {
        // With no default branch this switch must name every BossKind constant; each get only
        // succeeds after registration has completed.
        return switch (kind) {
            case EMBER -> EMBER_TYRANT.get();
            case STORM -> STORM_REGENT.get();
            case VOID -> VOID_SOVEREIGN.get();
        };
    }

    private ModEntities() {}
}
