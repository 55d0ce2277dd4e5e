// Stand-in for the host's DefaultAttributes: the attribute supplier of each living entity type (vanilla bases plus those the creation event added).
package net.minecraft.world.entity.ai.attributes;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new IdentityHashMap<>();

    private DefaultAttributes() {
    }

    // Vanilla types get the base supplier of their kind; per-mob vanilla values are not modelled.
    public static synchronized AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null && BuiltInRegistries.ENTITY_TYPE.getResourceKey(type).filter(k -> k.location().getNamespace().equals("minecraft")).isPresent()) {
            supplier = (type == EntityType.PLAYER ? Player.createAttributes() : (EntityType<?>) type == EntityType.ARMOR_STAND ? LivingEntity.createLivingAttributes()
                    : type.getCategory() == MobCategory.MONSTER ? Monster.createMonsterAttributes() : Mob.createMobAttributes()).build();
            SUPPLIERS.put(type, supplier);
        }
        return supplier;
    }

    public static synchronized boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    // Filled from EntityAttributeCreationEvent, as NeoForge merges the mods' suppliers.
    public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
