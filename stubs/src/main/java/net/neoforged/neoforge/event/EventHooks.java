// Stand-in for the host's EventHooks: posts game-bus events at the points vanilla code calls them and returns their outcome.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;

public final class EventHooks {
    private EventHooks() {
    }

    // True when a handler cancelled the impact.
    public static boolean onProjectileImpact(Projectile projectile, HitResult ray) {
        return NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(projectile, ray)).isCanceled();
    }

    // The amount LivingEntity.heal applies: 0 when cancelled.
    public static float onLivingHeal(LivingEntity entity, float amount) {
        LivingHealEvent event = NeoForge.EVENT_BUS.post(new LivingHealEvent(entity, amount));
        return event.isCanceled() ? 0 : event.getAmount();
    }
}
