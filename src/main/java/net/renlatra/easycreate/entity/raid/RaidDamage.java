/*
 * Builds damage sources for two custom damage types and stores timed healing penalties in a
 * player's persistent NBT. penalizeHealing and fractureHealing write expiry ticks and strengths,
 * and healingMultiplier reads both, takes the stronger and caps the reduction at 80%. Every expiry
 * check compares a stored game-time tick with the level's current game time.
 */
package net.renlatra.easycreate.entity.raid;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Custom boss damage sources and per-player healing restrictions. */
public final class RaidDamage {
    public static final ResourceKey<DamageType> FRACTURE = ResourceKey.create(Registries.DAMAGE_TYPE,
        ResourceLocation.fromNamespaceAndPath("easycreate", "fracture"));
    public static final ResourceKey<DamageType> CORRUPTED_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE,
        ResourceLocation.fromNamespaceAndPath("easycreate", "corrupted_fire"));

    /**
     * getHolderOrThrow throws if the corrupted_fire type is absent from the damage type registry.
     */
    public static DamageSource fire(Entity owner) {
        return new DamageSource(owner.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
            .getHolderOrThrow(CORRUPTED_FIRE), owner);
    }

    public static DamageSource fracture(Entity owner) {
        return new DamageSource(owner.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
            .getHolderOrThrow(FRACTURE), owner);
    }

    /**
     * Expiry and reduction are merged separately, each keeping the larger value. Example: 0.5
     * until tick 100, then 0.3 until tick 200, gives 0.5 until tick 200. A reduction that has
     * already expired is not kept.
     */
    public static void penalizeHealing(Player player, int ticks, float reduction) {
        CompoundTag tag = player.getPersistentData();
        long now = player.level().getGameTime(), until = tag.getLong("EasyCreateHealingPenaltyUntil");
        float current = until > now ? tag.getFloat("EasyCreateHealingPenalty") : 0f;
        tag.putLong("EasyCreateHealingPenaltyUntil", Math.max(now + ticks, until));
        tag.putFloat("EasyCreateHealingPenalty", Math.max(reduction, current));
    }

    public static void fractureHealing(Player player) {
        CompoundTag tag = player.getPersistentData();
        long now = player.level().getGameTime();
        // Stacks carry over only while the previous fracture window is still running; otherwise
        // counting restarts from zero.
        int stacks = tag.getLong("EasyCreateFractureUntil") > now ? tag.getInt("EasyCreateFractureStacks") : 0;
        // Each call adds one stack up to 4 and restarts a 120-tick window, so repeated hits keep
        // the stacks alive.
        stacks = Math.min(4, stacks + 1);
        tag.putInt("EasyCreateFractureStacks", stacks);
        tag.putLong("EasyCreateFractureUntil", now + 120L);
    }

    public static float healingMultiplier(Player player) {
        CompoundTag tag = player.getPersistentData();
        long now = player.level().getGameTime();
        float penalty = tag.getLong("EasyCreateHealingPenaltyUntil") > now ? tag.getFloat("EasyCreateHealingPenalty") : 0f;
        // Each fracture stack is worth 0.20; e.g. a 0.5 penalty with 3 stacks gives max(0.5, 0.6)
        // = 0.6 and a multiplier of 0.4.
        if (tag.getLong("EasyCreateFractureUntil") > now) penalty = Math.max(penalty, 0.20f * tag.getInt("EasyCreateFractureStacks"));
        // At least 20% of healing always remains: a stored penalty of 0.9 still yields 0.2.
        return 1f - Math.min(0.80f, penalty);
    }

    private RaidDamage() {}
}
