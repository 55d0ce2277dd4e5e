/*
 * Models one arena hazard whose age counts up each tick: for the first windup ticks it only draws
 * warnings, then for lifetime ticks its shape decides which players are hit. tick is driven by a
 * RaidEncounter, which it calls back to find players, draw particles, pull, teleport and deal
 * damage. A per-player map of the age of the last hit limits repeat damage to a shape-specific
 * interval, and ORBIT keeps a rotating angle used by both hit tests and drawing. While the
 * encounter passes frozen, most shapes stop aging and only redraw.
 */
package net.renlatra.easycreate.entity.raid;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.entity.CorruptedBossEntity;

/** Short-lived arena hazard with a warning windup followed by its damage frames. */
public final class RaidHazard {
    public enum Shape { BLAST, POOL, WAVE, BEAM, GRAVITY, ORBIT, FRACTURE, COLLAPSE, RECALL, MARK }
    public final Shape shape;
    public final Vec3 origin;
    public final Vec3 end;
    public final double radius;
    public final int windup;
    public final int lifetime;
    public final float amount;
    /**
     * A positive fraction, like every COLLAPSE or GRAVITY hazard, makes the hit land only on
     * players for whom raid.grounded is false.
     */
    public final float fraction;
    public final UUID target;
    public boolean fire;
    /**
     * When set, a player for whom raid.hasCover is true from two blocks above origin takes no
     * damage.
     */
    public boolean cover;
    private int age;
    private double orbitAngle;
    /**
     * Player UUID to the age at which that player was last damaged; entries are never removed.
     */
    private final Map<UUID, Integer> lastHit = new HashMap<>();

    public RaidHazard(Shape shape, Vec3 origin, Vec3 end, double radius, int windup, int lifetime, float amount, float fraction, UUID target) {
        this.shape = shape; this.origin = origin; this.end = end; this.radius = radius; this.windup = windup;
        this.lifetime = lifetime; this.amount = amount; this.fraction = fraction; this.target = target;
    }
    public RaidHazard fire() { fire = true; return this; }
    public RaidHazard cover() { cover = true; return this; }
    /**
     * E.g. windup 40 and lifetime 20 finish at age 60.
     */
    public boolean isDone() { return age >= windup + lifetime; }
    /**
     * MARK, RECALL and COLLAPSE keep running while time is frozen; every other shape pauses.
     */
    public boolean frozenByTime() { return shape != Shape.MARK && shape != Shape.RECALL && shape != Shape.COLLAPSE; }

    public void tick(RaidEncounter raid, boolean frozen) {
        if (frozen && frozenByTime()) {
            // A paused hazard neither ages nor hits but redraws every 5 boss ticks so its warning
            // stays visible.
            if (raid.boss().tickCount % 5 == 0) draw(raid, Math.max(0, age - windup));
            return;
        }
        // Negative during the windup; 0 is the first damage tick.
        int active = age - windup;
        if (age % 5 == 0) draw(raid, Math.max(0, active));
        if (active < 0) { age++; return; }

        if (shape == Shape.RECALL) {
            Player player = raid.player(target);
            // Only on the first active tick, and only if raid.grounded is false for the target, is
            // the player moved to the position safePosition computes from origin; a null result
            // leaves them in place.
            if (active == 0 && player != null && !raid.grounded(player)) {
                Vec3 safe = raid.safePosition(player, origin);
                if (safe != null) player.teleportTo(safe.x, safe.y, safe.z);
            }
            // RECALL never deals damage itself.
            age++; return;
        }

        if (shape == Shape.MARK) {
            Player player = raid.player(target);
            // MARK acts once, calling gravityAt on the target's position at that tick.
            if (active == 0 && player != null && CorruptedBossEntity.canAttack(player)) raid.gravityAt(player.position());
        } else {
            for (Player player : raid.players()) {
                // Players more than 5 blocks above or below origin, or 12 for COLLAPSE, are
                // skipped.
                if (Math.abs(player.getY() - origin.y) > (shape == Shape.COLLAPSE ? 12 : 5)) continue;
                boolean hit = switch (shape) {
                    // BLAST and COLLAPSE test only the first active tick.
                    case BLAST, COLLAPSE -> active == 0 && RaidMath.horizontalDistance(player.position(), origin) <= radius;
                    // POOL pulses every 20 active ticks and FRACTURE every 10 in boss phase 4,
                    // else 20, only for players less than 1.2 above origin.
                    case POOL, FRACTURE -> active % (shape == Shape.FRACTURE && raid.boss().phase() == 4 ? 10 : 20) == 0
                        && RaidMath.horizontalDistance(player.position(), origin) <= radius && player.getY() - origin.y < 1.2;
                    // The front grows linearly from 0 to radius; e.g. radius 10, lifetime 50,
                    // active 25 puts it at 5, hitting players between 4 and 6 blocks out who are
                    // less than 0.85 above origin.
                    case WAVE -> Math.abs(RaidMath.horizontalDistance(player.position(), origin) - radius * active / lifetime) < 1.0
                        && player.getY() - origin.y < .85;
                    // A beam damages only during its first 5 active ticks.
                    case BEAM -> active < 5 && RaidMath.lineDistance(player.position(), origin, end) <= radius;
                    // GRAVITY damages only on its last active tick within 3 blocks; before that it
                    // pulls players inside radius.
                    case GRAVITY -> active == lifetime - 1 && RaidMath.horizontalDistance(player.position(), origin) < 3;
                    case ORBIT -> orbitHit(player, active, raid.boss().phase() >= 3);
                    default -> false;
                };
                if (shape == Shape.GRAVITY && active < lifetime - 1 && RaidMath.horizontalDistance(player.position(), origin) < radius) {
                    // The pull is .11 when raid.anchorAt(origin) is true and .025 otherwise.
                    raid.pull(player, origin, raid.anchorAt(origin) ? .11 : .025, true);
                }
                if (hit && (!cover || !raid.hasCover(player, origin.add(0, 2, 0)))
                    && ((!(fraction > 0) && shape != Shape.COLLAPSE && shape != Shape.GRAVITY) || !raid.grounded(player))) {
                    // POOL and ORBIT may repeat every 20 ticks and FRACTURE every 10; for other
                    // shapes age never reaches Integer.MAX_VALUE past the last hit, so each player
                    // is damaged at most once.
                    int interval = shape == Shape.POOL || shape == Shape.ORBIT ? 20 : (shape == Shape.FRACTURE ? 10 : Integer.MAX_VALUE);
                    if (!lastHit.containsKey(player.getUUID()) || age - lastHit.get(player.getUUID()) >= interval) {
                        // A GRAVITY hazard without an anchor at origin passes a third of its
                        // fraction.
                        float actualFraction = shape == Shape.GRAVITY && !raid.anchorAt(origin) ? fraction / 3f : fraction;
                        raid.hit(player, amount, actualFraction, fire);
                        // COLLAPSE also applies a 0.7 healing penalty for 160 ticks.
                        if (shape == Shape.COLLAPSE) RaidDamage.penalizeHealing(player, 160, .7f);
                        // Slowness with amplifier 1 for 60 ticks.
                        if (shape == Shape.GRAVITY) player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
                        lastHit.put(player.getUUID(), age);
                    }
                }
            }
        }
        // The ring turns 0.065 radians a tick; from phase 3 it runs backward whenever active / 25
        // is odd, i.e. active 25 to 49, 75 to 99 and so on.
        if (shape == Shape.ORBIT) orbitAngle += raid.boss().phase() >= 3 && (active / 25) % 2 == 1 ? -.065 : .065;
        age++;
    }

    private boolean orbitHit(Player player, int active, boolean reverse) {
        // Blade radius rises from 2 at the start to 9 at half the lifetime and back to 2 at the
        // end; min keeps the sine input at or below pi.
        double r = 2 + 7 * Math.sin(Math.PI * Math.min(1.0, active / (double) lifetime));
        // Six blades 60 degrees apart; a player within 1.1 horizontal blocks of any blade is hit.
        for (int i = 0; i < 6; i++) {
            double angle = orbitAngle + i * Math.PI / 3;
            Vec3 blade = origin.add(Math.cos(angle) * r, 0, Math.sin(angle) * r);
            if (RaidMath.horizontalDistance(player.position(), blade) < 1.1) return true;
        }
        return false;
    }

    private void draw(RaidEncounter raid, int active) {
        switch (shape) {
            // During the windup the ring previews the full radius, then it shows the current
            // front.
            case WAVE -> raid.ring(origin, age < windup ? radius : radius * active / lifetime, false);
            case BEAM -> raid.line(origin.add(0, 1, 0), end.add(0, 1, 0), false);
            case ORBIT -> {
                // Same radius formula as orbitHit, so drawn blades match where hits land.
                double r = 2 + 7 * Math.sin(Math.PI * Math.min(1.0, active / (double) lifetime));
                for (int i = 0; i < 6; i++) {
                    double angle = orbitAngle + i * Math.PI / 3;
                    raid.particle(origin.add(Math.cos(angle) * r, 1.2, Math.sin(angle) * r), false);
                }
            }
            case RECALL -> {
                raid.ghost(origin);
                Player player = raid.player(target);
                if (player != null && age % 20 == 0) {
                    player.displayClientMessage(Component.translatable(
                        "message.easycreate.temporal_recall", Math.max(0, (windup - age + 19) / 20)), true);
                }
            }
            case MARK -> {
                Player player = raid.player(target);
                if (player != null) {
                    // The ring follows the marked player rather than origin.
                    raid.ring(player.position(), 1.3, false);
                    if (age % 20 == 0) {
                        player.displayClientMessage(Component.translatable(
                            "message.easycreate.devouring_mark", Math.max(0, (windup - age + 19) / 20)), true);
                        player.playSound(SoundEvents.NOTE_BLOCK_PLING.value(), .7f, 1.5f);
                    }
                }
            }
            // Covers BLAST, POOL, GRAVITY, FRACTURE and COLLAPSE.
            default -> {
                raid.ring(origin, radius, false);
                if (shape == Shape.FRACTURE || shape == Shape.POOL || shape == Shape.GRAVITY) {
                    raid.particle(origin.add(0, shape == Shape.GRAVITY ? 1 : .2, 0), false);
                    if (shape == Shape.FRACTURE) {
                        // Two diagonals of the square around origin form an X on the ground.
                        raid.line(origin.add(-radius, .1, -radius), origin.add(radius, .1, radius), false);
                        raid.line(origin.add(-radius, .1, radius), origin.add(radius, .1, -radius), false);
                    }
                }
            }
        }
    }
}
