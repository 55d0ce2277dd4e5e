/*
 * Routes level-wide events to the raid encounter of each live corrupted boss. Bosses that join add
 * their UUID to a per-level set, and bosses that leave remove it. Every other handler asks
 * bosses() for the live bosses of the event's level, which also prunes stale IDs. Joining
 * projectiles are recovered and then frozen by each boss, and both phases of every server level
 * tick refresh frozen projectiles. Impacts are cancelled while a boss has paused time and holds
 * the projectile frozen, and healing of nearby players adds boss threat and can be reduced.
 */
package net.renlatra.easycreate.event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.raid.RaidDamage;
import net.renlatra.easycreate.entity.raid.RaidEncounter;

@EventBusSubscriber(modid = "easycreate")
public final class RaidEvents {
    /**
     * Weak keys let an unloaded level drop out without clearing its entry here. Only UUIDs are
     * stored, so no boss entity is kept reachable through this map.
     */
    private static final Map<ServerLevel, Set<UUID>> BOSSES = new WeakHashMap<>();

    private static List<CorruptedBossEntity> bosses(ServerLevel level) {
        Set<UUID> ids = BOSSES.get(level);
        if (ids == null) return List.of();
        List<CorruptedBossEntity> out = new ArrayList<>();
        // Any ID that no longer resolves to a living boss in this level is removed as a side
        // effect, so callers only ever get live bosses.
        ids.removeIf(id -> {
            Entity found = level.getEntity(id);
            if (found instanceof CorruptedBossEntity boss && boss.isAlive()) {
                out.add(boss);
                return false;
            }
            return true;
        });
        return out;
    }

    @SubscribeEvent
    public static void join(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (event.getEntity() instanceof CorruptedBossEntity boss) {
            BOSSES.computeIfAbsent(level, ignored -> new HashSet<>()).add(boss.getUUID());
        }
        if (event.getEntity() instanceof Projectile projectile) {
            // Recovery runs before any boss freezes the projectile, and it runs even when no boss
            // is present.
            RaidEncounter.recoverProjectile(projectile);
            for (CorruptedBossEntity boss : bosses(level)) {
                boss.encounter().freezeProjectile(projectile);
            }
        }
    }

    @SubscribeEvent
    public static void leave(EntityLeaveLevelEvent event) {
        if (event.getLevel() instanceof ServerLevel level
                && event.getEntity() instanceof CorruptedBossEntity boss) {
            Set<UUID> ids = BOSSES.get(level);
            if (ids != null) ids.remove(boss.getUUID());
        }
    }

    @SubscribeEvent
    public static void beforeLevelTick(LevelTickEvent.Pre event) {
        levelTick(event);
    }

    @SubscribeEvent
    public static void afterLevelTick(LevelTickEvent.Post event) {
        levelTick(event);
    }

    /**
     * Called from both the Pre and Post phase, so freezeProjectiles(true) runs twice per server
     * level tick for each live boss.
     */
    private static void levelTick(LevelTickEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        for (CorruptedBossEntity boss : bosses(level)) {
            boss.encounter().freezeProjectiles(true);
        }
    }

    @SubscribeEvent
    public static void impact(ProjectileImpactEvent event) {
        if (!(event.getProjectile().level() instanceof ServerLevel level)) return;
        for (CorruptedBossEntity boss : bosses(level)) {
            if (boss.encounter().timePaused()) {
                boss.encounter().freezeProjectile(event.getProjectile());
                // Cancels only if freezing actually took hold, and the first boss that holds the
                // projectile ends the loop.
                if (boss.encounter().projectileFrozen(event.getProjectile())) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    /**
     * LOW priority lets higher-priority listeners change the amount before this handler scales it.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void heal(LivingHealEvent event) {
        if (!(event.getEntity() instanceof Player player)
                || !(player.level() instanceof ServerLevel level)) return;
        float result = RaidDamage.healingMultiplier(player);
        for (CorruptedBossEntity boss : bosses(level)) {
            // Bosses farther than 64 blocks are skipped, comparing squared distance against 4096
            // to avoid a square root.
            if (boss.distanceToSqr(player) > 64.0 * 64.0) continue;
            // Threat uses the unscaled amount, because setAmount only runs after the loop.
            // Example: base multiplier 1.0 and a heal of 10 with two bosses in range that both
            // have a decree on the player. Each boss gains 6 threat, result becomes 0.49, and the
            // player heals 4.9.
            boss.encounter().addThreat(player, event.getAmount() * 0.6F);
            if (boss.encounter().decreeOn(player)) result *= 0.70F;
        }
        event.setAmount(event.getAmount() * result);
    }

    private RaidEvents() {
    }
}
