/*
 * Runs one boss raid on the server, driven by tick(): it tracks players near the arena, builds
 * decaying threat to pick a target, and counts a cooldown down before choosing an attack. The
 * attack then plays its telegraph and execution frames, keyed on castAge. Attacks mostly act
 * through capped RaidHazard objects that are ticked every tick, and through support entities.
 * Supports are never stored; each lookup scans the arena box, so the spawn cap, role checks and
 * cleanup all re-query the world. A timed pause pins projectiles and copies their motion into
 * their persistent data for later recovery. Only origin, the started flag and participants are
 * saved; load() marks leftover supports for removal on the next tick.
 */
package net.renlatra.easycreate.entity.raid;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;

/** Server-authoritative raid state and attack execution for a boss instance. */
public final class RaidEncounter {
    /**
     * Snapshot made the first time a projectile is frozen; position is the point the projectile is
     * pinned back to on every freeze pass.
     */
    private static final class FrozenProjectile {
        private final Vec3 position;
        private final Vec3 velocity;
        private final boolean gravity;
        FrozenProjectile(Vec3 position, Vec3 velocity, boolean gravity) {
            this.position = position; this.velocity = velocity; this.gravity = gravity;
        }
    }
    private final CorruptedBossEntity boss;
    /**
     * origin stays null until the first tick or a load that carries it. lockedPosition and facing
     * are captured when an attack starts and read by both telegraph and execute. facing is only
     * ever set through horizontal(), so it is always a flat unit vector.
     */
    private Vec3 origin, lockedPosition = Vec3.ZERO, facing = new Vec3(0, 0, 1);
    private UUID targetId;
    /**
     * Replaced wholesale by refreshPlayers(), never edited in place.
     */
    private List<Player> players = List.of();
    /**
     * UUIDs of players seen at a 20-tick check, capped at 16. Its size drives boss health scaling,
     * and it survives save and load.
     */
    private final Set<UUID> participants = new HashSet<>();
    /**
     * Per-player score. Each 20-tick check adds 2 for every present player and then multiplies
     * every entry by 0.85. A player who only stands in the arena therefore settles near 11.3,
     * since x = (x + 2) × 0.85 gives x = 1.7 / 0.15.
     */
    private final Map<UUID, Float> threat = new HashMap<>();
    /**
     * Last three finished attacks, oldest first; selectAttack steers away from them.
     */
    private final Deque<RaidAttack> recent = new ArrayDeque<>();
    /**
     * Boss tickCount at which each attack last started. A missing entry reads as -10000, so an
     * unused attack always passes the repeat-delay test.
     */
    private final EnumMap<RaidAttack, Integer> lastUsed = new EnumMap<>(RaidAttack.class);
    /**
     * add() only appends to pendingHazards, which tickHazards moves into hazards before iterating.
     * That way hazards is never changed mid-iteration, even when a hazard's own tick adds another.
     */
    private final List<RaidHazard> hazards = new ArrayList<>(), pendingHazards = new ArrayList<>();
    private final Map<UUID, FrozenProjectile> frozenProjectiles = new HashMap<>();
    /**
     * castAge counts ticks since the current attack began, windup included. cooldown only runs
     * down while no attack is active. emptyTicks counts consecutive ticks with no players.
     * permanentFractures stops at 2 until cleanup, and lastFootprint holds the tick of the last
     * ember footprint.
     */
    private int castAge, cooldown = 80, emptyTicks, permanentFractures, lastFootprint;
    private boolean started, cleanupLoadedSupports;
    /**
     * Random 0 to 2, drawn at start. Preset 1 moves KINGS_COMBINATION's third slash earlier, and
     * preset 2 adds a teleport-behind slash.
     */
    private int comboPreset;

    public RaidEncounter(CorruptedBossEntity boss) { this.boss = boss; }
    public CorruptedBossEntity boss() { return boss; }
    public int attackAge() { return castAge; }
    /**
     * Casts without checking; cleanup() tests the level type first, while the other callers assume
     * a server level.
     */
    private ServerLevel server() { return (ServerLevel)boss.level(); }
    /**
     * Before origin is set, queries centre on wherever the boss currently stands.
     */
    public Vec3 origin() { return origin == null ? boss.position() : origin; }
    public double radius() { return EasyCreateConfig.value(EasyCreateConfig.RAID_ARENA_RADIUS); }
    public List<Player> players() { return players; }
    /**
     * Returns null for a null id, for a player not found in this level, and for one that
     * CorruptedBossEntity.canAttack rejects.
     */
    public Player player(UUID id) {
        if (id == null) return null;
        Player p = server().getPlayerByUUID(id);
        return p != null && CorruptedBossEntity.canAttack(p) ? p : null;
    }
    /**
     * Box reaches radius + 24 horizontally and 24 up and down around origin, so with radius 32 it
     * spans 56 blocks each way. Each call queries afresh, so supports added or discarded earlier
     * in the same tick are reflected.
     */
    public List<RaidSupportEntity> supports() {
        return server().getEntitiesOfClass(RaidSupportEntity.class,
                new net.minecraft.world.phys.AABB(origin(), origin()).inflate(radius() + 24, 24, radius() + 24),
                unit -> unit.isAlive() && unit.ownedBy(boss));
    }
    public boolean hasSupport(RaidSupportEntity.Role role) {
        return supports().stream().anyMatch(unit -> unit.role() == role);
    }
    /**
     * Compares against point raised one block, matching gravityAt placing anchors at ground + 1. A
     * squared distance below 9 means within 3 blocks.
     */
    public boolean anchorAt(Vec3 point) {
        return supports().stream().anyMatch(unit -> unit.role() == RaidSupportEntity.Role.GRAVITY &&
                unit.position().distanceToSqr(point.add(0, 1, 0)) < 9);
    }
    /**
     * Scales by the configured multiplier, so a base of 55 with multiplier 1.5 deals 82.5.
     */
    public float damage(float base) { return base * EasyCreateConfig.value(EasyCreateConfig.RAID_DAMAGE_MULTIPLIER).floatValue(); }
    public void addThreat(Player player, float amount) { threat.merge(player.getUUID(), amount, Float::sum); }

    /**
     * Order matters here. Supports and players are settled first, then upkeep and hazards run, and
     * only then the attack logic, which an exposed boss skips while its hazards keep ticking.
     */
    public void tick() {
        if (origin == null) origin = boss.position();
        // Discards supports left over from before a reload, once only. It relies on origin being
        // set on the line above so the box is centred correctly.
        if (cleanupLoadedSupports) { supports().forEach(Entity::discard); cleanupLoadedSupports = false; }
        // Also refreshes every tick while the list is empty, so an arriving player is noticed
        // immediately instead of on the next tenth tick.
        if (boss.tickCount % 10 == 0 || players.isEmpty()) refreshPlayers();
        // With nobody in range, nothing else runs: no hazards, no cooldown and no attacks. After
        // 600 consecutive empty ticks an encounter that was under way is fully reset, which clears
        // hazards and supports, restores boss health, forgets participants and threat, and sets
        // cooldown back to 80.
        if (players.isEmpty()) {
            boss.setTarget(null);
            // A reload clears started so the opening replays, but the loaded participants still mark the raid as under way.
            if (++emptyTicks >= 600 && (started || !participants.isEmpty())) { cleanup(); boss.resetRaidHealth(); participants.clear(); threat.clear(); started = false; emptyTicks = 0; cooldown = 80; }
            return;
        }
        emptyTicks = 0;
        // Opening runs once per start. It places three permanent grounding supports 120° apart at
        // radius − 7 from origin, which is 25 blocks for radius 32. It also recreates echoes for a
        // Storm boss already in phase 3.
        if (!started) {
            started = true;
            for (int i = 0; i < 3; i++) {
                double angle = i * Math.PI * 2 / 3;
                Vec3 ground = groundPosition(origin.add(Math.cos(angle) * (radius() - 7), 0, Math.sin(angle) * (radius() - 7)));
                spawn(RaidSupportEntity.Role.GROUNDING, ground, -1, null);
            }
            announce(Component.translatable("message.easycreate.raid_start", boss.getDisplayName()));
            if (boss.kind == BossKind.STORM && boss.phase() == 3) ensureEchoes(-1);
        }
        // Once a second, participants are recorded, threat is updated and the target is re-chosen,
        // then containment and the grounding rings are drawn.
        if (boss.tickCount % 20 == 0) {
            for (Player player : players) {
                // scaleHealth runs only when a new UUID is added below the 16 cap, receiving the
                // new count. Returning players do not rescale.
                if (participants.size() < 16 && participants.add(player.getUUID())) boss.scaleHealth(participants.size());
                threat.merge(player.getUUID(), 2f, Float::sum);
            }
            threat.replaceAll((id, value) -> value * 0.85f);
            // The score is threat plus 12 / (1 + distance). With equal threat, a player 2 blocks
            // away gains 4 and one 11 blocks away gains 1, so closeness breaks near ties.
            Player target = players.stream().max(Comparator.comparingDouble(p -> threat.getOrDefault(p.getUUID(), 0f) + 12f / (1f + boss.distanceTo(p)))).orElse(null);
            boss.setTarget(target);
            containment();
            for (RaidSupportEntity unit : supports()) if (unit.role() == RaidSupportEntity.Role.GROUNDING) ring(unit.position(), 3, true);
        }
        if (boss.tickCount % 40 == 0) arenaBoundary();
        tickHazards();
        // Ember from phase 2 drops a fire pool at most every 30 ticks while moving, with a squared
        // horizontal speed above 0.004, about 0.063 blocks per tick. lastFootprint advances even
        // when the 8-pool cap blocks the pool.
        if (boss.kind == BossKind.EMBER && boss.phase() >= 2 && boss.tickCount - lastFootprint >= 30 && boss.getDeltaMovement().horizontalDistanceSqr() > 0.004) {
            if (countHazards(RaidHazard.Shape.POOL) < 8)
                add(new RaidHazard(RaidHazard.Shape.POOL, groundPosition(boss.position()), Vec3.ZERO, 1.5, 15, 200, 12, 0, null).fire());
            lastFootprint = boss.tickCount;
        }
        // While exposed, neither cooldown nor castAge advances.
        if (boss.isExposed()) return;
        RaidAttack attack = boss.attack();
        if (attack == null) {
            // Once cooldown reaches 0 it stays there until a valid Player target exists. The
            // attack then starts on that tick, and selectAttack always returns a non-null attack.
            if (--cooldown <= 0 && boss.getTarget() instanceof Player target && CorruptedBossEntity.canAttack(target))
                start(selectAttack(target), target);
            return;
        }
        // castAge 0 to windup − 1 shows the telegraph, and execute receives time counted from the
        // windup's end. With windup 40 and duration 60, execute sees time 0 to 59 and the attack
        // ends at castAge 100.
        if (castAge < attack.windup) telegraph(attack);
        else execute(attack, castAge - attack.windup);
        castAge++;
        if (castAge >= attack.windup + attack.duration) finishAttack();
    }

    private void refreshPlayers() {
        // Reaches 12 blocks past the boundary so players just outside still count and are pulled
        // back by containment.
        players = server().getEntitiesOfClass(Player.class,
                new net.minecraft.world.phys.AABB(origin(), origin()).inflate(radius() + 12, 24, radius() + 12),
                CorruptedBossEntity::canAttack);
    }

    /**
     * Airborne players more than 2.5 blocks above origin get a 0.35 downward push. Players outside
     * the radius or more than 12 above are pulled toward origin regardless of grounding or cover.
     * Setting hurtMarked makes the server send the new motion to the client.
     */
    private void containment() {
        for (Player player : players) {
            double d = RaidMath.horizontalDistance(player.position(), origin());
            if (!player.onGround() && player.getY() > origin().y + 2.5) {
                player.setDeltaMovement(player.getDeltaMovement().add(0, -0.35, 0));
                player.hurtMarked = true;
            }
            if (d > radius() || player.getY() > origin().y + 12) {
                pull(player, origin(), 0.3, false);
                if (player.getY() > origin().y + 12) player.setDeltaMovement(player.getDeltaMovement().add(0, -0.35, 0));
                player.displayClientMessage(Component.translatable("message.easycreate.arena_boundary"), true);
            }
        }
        // A boss within 2 blocks of the edge is moved to the first safe spot near origin, or stays
        // put if none is found.
        if (RaidMath.horizontalDistance(boss.position(), origin()) > radius() - 2) {
            Vec3 safe = safePosition(boss, origin());
            if (safe != null) boss.teleportTo(safe.x, safe.y, safe.z);
        }
    }

    private void arenaBoundary() {
        // 48 particles at 7.5° steps trace the boundary circle.
        for (int i = 0; i < 48; i++) {
            double a = i * Math.PI / 24;
            particle(origin().add(Math.cos(a) * radius(), 0.3, Math.sin(a) * radius()), false);
        }
    }

    /**
     * Filters this boss kind's attacks by phase, repeat delay and range. Four melee attacks need
     * the target within 9 blocks, and HARPOON_CHAINS needs at least 7. Summons are excluded while
     * their support role is already present, and GRAVITATIONAL_RUPTURE while 2 gravity anchors
     * exist. The choice then prefers attacks not in recent, then anything but the last one, then
     * any eligible attack. With recent [A, B, C] and eligible {B, C}, there is no fresh attack, C
     * was last, so B is returned.
     */
    public RaidAttack selectAttack(Player target) {
        double distance = boss.distanceTo(target);
        ArrayList<RaidAttack> eligible = new ArrayList<>();
        for (RaidAttack attack : RaidAttack.values()) {
            if (attack.kind == boss.kind && attack.firstPhase <= boss.phase()
                    && boss.tickCount - lastUsed.getOrDefault(attack, -10000) >= attack.repeatDelay()
                    && (attack != RaidAttack.FORGEHAMMER && attack != RaidAttack.KINGS_COMBINATION
                        && attack != RaidAttack.VOID_CLEAVE && attack != RaidAttack.SOVEREIGNS_COUNTER || !(distance > 9))
                    && (attack != RaidAttack.HARPOON_CHAINS || !(distance < 7))
                    && (attack != RaidAttack.REPAIR_SWARM || !hasSupport(RaidSupportEntity.Role.REPAIR))
                    && (attack != RaidAttack.GEARBOUND_KNIGHTS || !hasSupport(RaidSupportEntity.Role.GUARD) && !hasSupport(RaidSupportEntity.Role.RANGED))
                    && (attack != RaidAttack.ROYAL_ECHOES || !hasSupport(RaidSupportEntity.Role.ECHO))
                    && (attack != RaidAttack.HOLLOW_CHAMPIONS || !hasSupport(RaidSupportEntity.Role.CHAMPION))
                    && (attack != RaidAttack.THRONEGUARD || !hasSupport(RaidSupportEntity.Role.CROWN))
                    && (attack != RaidAttack.INFINITY_SIPHON || !hasSupport(RaidSupportEntity.Role.CONDUIT))
                    && (attack != RaidAttack.DECREE_OF_WEAKNESS || !hasSupport(RaidSupportEntity.Role.DECREE))
                    && (attack != RaidAttack.GRAVITATIONAL_RUPTURE || supports().stream().filter(u -> u.role() == RaidSupportEntity.Role.GRAVITY).count() < 2)) eligible.add(attack);
        }
        // When the filters leave nothing, a fixed attack per kind is used with no gates; any kind
        // other than EMBER and STORM gets ERASURE_BEAMS.
        if (eligible.isEmpty()) return boss.kind == BossKind.EMBER ? RaidAttack.PISTON_CHARGE : boss.kind == BossKind.STORM ? RaidAttack.ROYAL_JUDGMENT : RaidAttack.ERASURE_BEAMS;
        List<RaidAttack> fresh = eligible.stream().filter(attack -> !recent.contains(attack)).toList();
        if (!fresh.isEmpty()) return fresh.get(boss.getRandom().nextInt(fresh.size()));
        List<RaidAttack> different = eligible.stream().filter(attack -> attack != recent.peekLast()).toList();
        if (!different.isEmpty()) return different.get(boss.getRandom().nextInt(different.size()));
        return eligible.get(boss.getRandom().nextInt(eligible.size()));
    }

    /**
     * Stores the target's UUID, so later lookups through player() drop it if it leaves or becomes
     * unattackable. Position and facing are locked now, and lastUsed records the start tick, so
     * repeat delay is measured from the start.
     */
    public void start(RaidAttack attack, Player target) {
        if (attack == null) return;
        boss.setAttack(attack);
        castAge = 0;
        targetId = target.getUUID();
        lockedPosition = groundPosition(target.position());
        facing = horizontal(target.position().subtract(boss.position()));
        comboPreset = boss.getRandom().nextInt(3);
        boss.getNavigation().stop();
        boss.getLookControl().setLookAt(target, 90, 90);
        lastUsed.put(attack, boss.tickCount);
        announce(Component.translatable(attack.translation()));
        boss.playSound(boss.kind == BossKind.EMBER ? SoundEvents.ANVIL_LAND : boss.kind == BossKind.STORM ? SoundEvents.ILLUSIONER_PREPARE_MIRROR : SoundEvents.WITHER_AMBIENT, 1.3f, 0.7f);
    }

    /**
     * Pushes the attack onto recent, trimmed to three, and sets the recovery cooldown. A
     * configured 100 becomes 75 for Ember phase 3 and 65 for Void phase 4. Any result is raised to
     * at least 20, so 25 for Void phase 4 floors to 16 and then becomes 20. Frozen projectiles are
     * released as well.
     */
    private void finishAttack() {
        RaidAttack attack = boss.attack();
        if (attack != null) {
            recent.addLast(attack);
            while (recent.size() > 3) recent.removeFirst();
        }
        boss.setAttack(null);
        int recovery = EasyCreateConfig.value(EasyCreateConfig.BOSS_ABILITY_COOLDOWN);
        if (boss.kind == BossKind.EMBER && boss.phase() == 3) recovery = Mth.floor(recovery * 0.75);
        else if (boss.kind == BossKind.VOID && boss.phase() == 4) recovery = Mth.floor(recovery * 0.65);
        cooldown = Math.max(20, recovery);
        restoreProjectiles();
    }

    /**
     * Flattens to the XZ plane. Vectors shorter than about 0.03 fall back to +Z, so callers always
     * receive a unit vector.
     */
    private static Vec3 horizontal(Vec3 v) {
        Vec3 h = new Vec3(v.x, 0, v.z);
        return h.lengthSqr() < 0.001 ? new Vec3(0, 0, 1) : h.normalize();
    }
    /**
     * Measured from where the boss stands now, along the locked facing.
     */
    private Vec3 forward(double distance) { return boss.position().add(facing.scale(distance)); }

    private void telegraph(RaidAttack attack) {
        // Navigation is stopped every windup tick so the boss holds still while telegraphing.
        boss.getNavigation().stop();
        // PISTON_CHARGE re-aims 10 ticks before its windup ends, using the target's current
        // position.
        if (attack == RaidAttack.PISTON_CHARGE && castAge == attack.windup - 10) {
            Player target = player(targetId);
            if (target != null) {
                lockedPosition = target.position();
                facing = horizontal(lockedPosition.subtract(boss.position()));
            }
        }
        if (castAge % 5 != 0) return;
        switch (attack) {
            case PISTON_CHARGE, HARPOON_CHAINS, ROYAL_EXECUTION, VOID_CLEAVE -> line(boss.position().add(0, 0.2, 0), forward(attack == RaidAttack.ROYAL_EXECUTION ? 20 : 28).add(0, 0.2, 0), false);
            case FURNACE_BREATH, FORGEHAMMER, KINGS_COMBINATION -> {line(boss.position().add(0, .2, 0), forward(8).add(0, .2, 0), false); ring(boss.position(), attack == RaidAttack.FURNACE_BREATH ? 10 : 6, false);}
            case GEARSTEP -> ghost(lockedPosition.subtract(facing.scale(3)));
            case ROYAL_JUDGMENT, GRAVITATIONAL_RUPTURE, DEVOURING_MARK, TEMPORAL_RECALL, REALITY_FRACTURE -> ring(lockedPosition, 4, false);
            case ERASURE_BEAMS -> line(boss.position().add(0, .2, 0), lockedPosition.add(facing.scale(15)).add(0, .2, 0), false);
            // The ring grows linearly from 2 to the full radius across the windup, reaching 2 + (r
            // − 2) / 2 at the halfway point. The charge sound's pitch rises by 0.2 every 20 ticks,
            // giving 1.1 at castAge 40.
            case INFINITY_COLLAPSE -> {ring(boss.position(), 2 + (radius() - 2) * castAge / attack.windup, false); for (RaidSupportEntity u : supports()) if (u.role() == RaidSupportEntity.Role.GROUNDING) ring(u.position(), 3, true); if (castAge % 20 == 0) boss.playSound(SoundEvents.RESPAWN_ANCHOR_CHARGE, 1.4f, 0.7f + 0.2f * castAge / 20);}
            default -> ring(boss.position(), attack == RaidAttack.CORE_DETONATION ? 12 : 5, false);
        }
    }

    /**
     * Most cases act only at exact time values, so each effect fires once, and target can be null
     * when the locked player is gone.
     */
    private void execute(RaidAttack attack, int time) {
        Player target = player(targetId);
        switch (attack) {
            case PISTON_CHARGE -> {
                // Dashes for the first 18 ticks, plus ticks 38 to 52 in phase 3, slashing every 5
                // ticks. Hitting a wall stops the boss, exposes it for 100 ticks and ends the
                // attack early.
                if (time < 18 || boss.phase() == 3 && time >= 38 && time < 53) {
                    boss.setDeltaMovement(facing.scale(0.85).add(0, boss.getDeltaMovement().y, 0));
                    if (time % 5 == 0) slash(boss.position(), facing, 2.7, 55, -0.2, false);
                    if (boss.horizontalCollision) { boss.setDeltaMovement(Vec3.ZERO); boss.expose(100); finishAttack(); }
                }
            }
            case HARPOON_CHAINS -> {
                if (time == 0 && target != null) {
                    Vec3 end = boss.position().add(facing.scale(28));
                    line(boss.position().add(0, 1.5, 0), end.add(0, 1.5, 0), false);
                    // Hits only if the target is within 1.3 blocks of the chain line, closer than
                    // 28 and not behind blocks as seen from the boss's eyes. The harpoon support
                    // then spawns on that player.
                    if (RaidMath.lineDistance(target.position(), boss.position(), end) < 1.3 && boss.distanceTo(target) < 28 && !hasCover(target, boss.getEyePosition())) {
                        hit(target, 20, 0, false);
                        spawn(RaidSupportEntity.Role.HARPOON, groundPosition(target.position()).add(0, .6, 0), 50, target);
                    }
                }
                if (time == 55) slash(boss.position(), facing, 6, 60, 0.15, false);
            }
            case ROYAL_EXECUTION -> {
                // In phase 3, each echo first draws a warning line to the locked point and strikes
                // along it 30 ticks later.
                if (time == 0) { slash(boss.position(), facing, 20, 120, 0.85, false); if (boss.phase() == 3) for (RaidSupportEntity u : supports()) if (u.role() == RaidSupportEntity.Role.ECHO) line(u.position().add(0,.2,0), lockedPosition.add(0,.2,0), false); }
                if (boss.phase() == 3 && time == 30) for (RaidSupportEntity u : supports()) if (u.role() == RaidSupportEntity.Role.ECHO) { Vec3 d = horizontal(lockedPosition.subtract(u.position())); slash(u.position(), d, 18, 42, 0.85, false); }
            }
            case VOID_CLEAVE -> {
                if (time == 0) { slash(boss.position(), facing, 9, 60, 0.1, false); add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(boss.position()), groundPosition(forward(15)), 2, 40, 5, 45, 0, null)); }
            }
            case FURNACE_BREATH -> {
                if (time % 10 == 0) {
                    // Sweeps across the front. The yaw offset is (time / 100 − 0.5) × 1.4 radians,
                    // so −0.7 at time 0, 0 at 50 and 0.7 at 100, with one cone and fire pool every
                    // 10 ticks.
                    Vec3 d = facing.yRot((float)((time / 100.0 - 0.5) * 1.4));
                    slash(boss.position(), d, 11, 18, 0.86, true);
                    line(boss.position().add(0, 2, 0), boss.position().add(d.scale(11)).add(0, 1, 0), false);
                    if (countHazards(RaidHazard.Shape.POOL) < 8) add(new RaidHazard(RaidHazard.Shape.POOL, groundPosition(boss.position().add(d.scale(6))), Vec3.ZERO, 1.5, 10, 120, 12, 0, null).fire());
                }
            }
            case FORGEHAMMER -> {
                if (time == 0 || time == 25) slash(boss.position(), facing, 6, 42, 0.25, false);
                if (time == 55) { blast(boss.position(), 3, 65, 0, false); add(new RaidHazard(RaidHazard.Shape.WAVE, groundPosition(boss.position()), Vec3.ZERO, 13, 0, 35, 45, 0, null)); }
                if (boss.phase() == 3 && time == 80) slash(boss.position(), facing, 7, 50, 0.15, false);
            }
            case KINGS_COMBINATION -> {
                // Slashes at 0, 15, the third beat (35 for preset 1, otherwise 50) and 72. The
                // third beat carries 60 damage and the last one reaches 9 blocks. Preset 2 adds a
                // teleport-behind slash at 55, and a beam follows at 92.
                int third = comboPreset == 1 ? 35 : 50;
                if (time == 0 || time == 15 || time == third || time == 72) slash(boss.position(), facing, time == 72 ? 9 : 6, time == third ? 60 : 45, 0.3, false);
                if (comboPreset == 2 && time == 55 && target != null) { teleportBehind(target); slash(boss.position(), horizontal(target.position().subtract(boss.position())), 6, 50, -0.2, false); }
                if (time == 92) add(new RaidHazard(RaidHazard.Shape.BEAM, boss.position(), forward(18), 1.3, 0, 5, 55, 0, null));
            }
            case GEARSTEP -> {
                if (time == 0 && target != null) {
                    teleportTo(lockedPosition.subtract(facing.scale(3)));
                    slash(boss.position(), horizontal(target.position().subtract(boss.position())), 6, 55, -0.2, false);
                }
            }
            case ROYAL_JUDGMENT -> {
                // Places a blast under every player at time 0, and again at 45 from phase 2, each
                // tied to its player's UUID.
                if (time == 0 || boss.phase() >= 2 && time == 45) for (Player player : players) add(new RaidHazard(RaidHazard.Shape.BLAST, groundPosition(player.position()), Vec3.ZERO, 2.6, 30, 1, 60, 0, player.getUUID()));
            }
            // From phase 3 with more than one player, a second anchor lands on the last player in
            // the list. gravityAt still refuses once 2 gravity hazards exist.
            case GRAVITATIONAL_RUPTURE -> { if (time == 0) { gravityAt(lockedPosition); if (boss.phase() >= 3 && players.size() > 1) gravityAt(groundPosition(players.get(players.size() - 1).position())); } }
            case DEVOURING_MARK -> { if (time == 0 && target != null) add(new RaidHazard(RaidHazard.Shape.MARK, target.position(), Vec3.ZERO, 3, 120, 1, 0, 0, target.getUUID())); }
            case TEMPORAL_RECALL -> { if (time == 0 && target != null) add(new RaidHazard(RaidHazard.Shape.RECALL, groundPosition(target.position()), Vec3.ZERO, 1, 80, 1, 0, 0, target.getUUID())); }
            case REALITY_FRACTURE -> {
                if (time == 0) {
                    // In phase 4 the first two fractures last Integer.MAX_VALUE ticks; later ones
                    // last 200. The count only resets in cleanup.
                    boolean permanent = boss.phase() == 4 && permanentFractures < 2;
                    if (permanent) permanentFractures++;
                    add(new RaidHazard(RaidHazard.Shape.FRACTURE, lockedPosition, Vec3.ZERO, 4, 0, permanent ? Integer.MAX_VALUE : 200, 0, 0.08f, null));
                }
            }
            case ERASURE_BEAMS -> {
                if (time == 0) {
                    // The first beam runs from the boss to 15 blocks past the locked point. From
                    // phase 2 a crossing beam, 20 blocks long and perpendicular to facing, is
                    // centred on the locked point.
                    Vec3 a = boss.position(), b = lockedPosition.add(facing.scale(15));
                    add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(a), groundPosition(b), 1.3, 0, 5, 100, 0, null));
                    if (boss.phase() >= 2) {
                        Vec3 side = facing.yRot(Mth.HALF_PI).scale(10);
                        add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(lockedPosition.add(side)), groundPosition(lockedPosition.subtract(side)), 1.3, 30, 5, 100, 0, null));
                    }
                }
            }
            case INFINITY_COLLAPSE -> {
                if (time == 0) add(new RaidHazard(RaidHazard.Shape.COLLAPSE, origin(), Vec3.ZERO, radius() + 8, 0, 1, 0, 0.4f, null));
            }
            case REPAIR_SWARM -> {
                if (time == 0 && !hasSupport(RaidSupportEntity.Role.REPAIR)) {
                    spawn(RaidSupportEntity.Role.REPAIR, boss.position().add(3, 2, 0), 600, null);
                    spawn(RaidSupportEntity.Role.SPARK, boss.position().add(-3, 2, 0), 600, null);
                    spawn(RaidSupportEntity.Role.SPARK, boss.position().add(0, 2, 3), 600, null);
                }
            }
            case MAGNETIC_SURGE -> {
                // For 120 ticks, players within 15 blocks are pulled toward the boss unless
                // grounded or covered, and a slash lands at 120.
                if (time < 120) { for (Player p : players) if (boss.distanceTo(p) < 15) pull(p, boss.position(), 0.09, true); if (time % 20 == 0) ring(boss.position(), 15, false); }
                if (time == 120) slash(boss.position(), facing, 8, 65, -0.3, true);
            }
            case CORE_DETONATION -> {
                if (time == 0) {
                    // Pools sit 5 blocks out at 90° steps, each subject to the 8-pool cap. The
                    // boss is exposed and the attack ends on the same tick.
                    add(new RaidHazard(RaidHazard.Shape.BLAST, groundPosition(boss.position()), Vec3.ZERO, 12, 0, 1, 100, 0, null).fire().cover());
                    for (int i = 0; i < 4; i++) { double a = i * Math.PI / 2; if (countHazards(RaidHazard.Shape.POOL) < 8) add(new RaidHazard(RaidHazard.Shape.POOL, groundPosition(boss.position().add(Math.cos(a) * 5, 0, Math.sin(a) * 5)), Vec3.ZERO, 2, 10, 160, 15, 0, null).fire()); }
                    boss.expose(120); finishAttack();
                }
            }
            case CROWN_BLADES -> { if (time == 0) add(new RaidHazard(RaidHazard.Shape.ORBIT, boss.position(), Vec3.ZERO, 10, 0, 120, 50, 0, null)); }
            // If no counter() triggers during the 40-tick window checked by counterActive, the
            // attack ends unanswered and still exposes the boss for 30 ticks.
            case SOVEREIGNS_COUNTER -> { if (time == 40) { finishAttack(); boss.expose(30); } }
            case GEARBOUND_KNIGHTS -> {
                if (time == 0 && !hasSupport(RaidSupportEntity.Role.GUARD) && !hasSupport(RaidSupportEntity.Role.RANGED)) {
                    spawn(RaidSupportEntity.Role.GUARD, groundPosition(boss.position().add(4, 0, 0)), 600, null);
                    spawn(RaidSupportEntity.Role.RANGED, groundPosition(boss.position().add(-4, 0, 0)), 600, null);
                }
            }
            case ROYAL_ECHOES -> { if (time == 0) ensureEchoes(boss.phase() == 3 ? -1 : 600); }
            case DECREE_OF_WEAKNESS -> {
                if (time == 0 && target != null && !hasSupport(RaidSupportEntity.Role.DECREE)) {
                    // The threat boost makes this player the likely choice at the next target
                    // selection.
                    addThreat(target, 200); spawn(RaidSupportEntity.Role.DECREE, groundPosition(target.position()).add(0, 1, 0), 160, target);
                    target.displayClientMessage(Component.translatable("message.easycreate.decree"), true);
                }
            }
            case THRONEGUARD -> {
                if (time == 0 && !hasSupport(RaidSupportEntity.Role.CROWN)) for (int i = 0; i < 3; i++) { double a = i * Math.PI * 2 / 3; spawn(RaidSupportEntity.Role.CROWN, groundPosition(boss.position().add(Math.cos(a) * 7, 0, Math.sin(a) * 7)).add(0, 1, 0), -1, null); }
            }
            case INFINITY_SIPHON -> {
                if (time == 0 && !hasSupport(RaidSupportEntity.Role.CONDUIT)) for (int i = 0; i < 3; i++) { double a = i * Math.PI * 2 / 3; spawn(RaidSupportEntity.Role.CONDUIT, groundPosition(boss.position().add(Math.cos(a) * 8, 0, Math.sin(a) * 8)).add(0, 1, 0), -1, null); }
                // Every 55 ticks a beam runs from the boss through the target and 8 blocks beyond.
                if (time % 55 == 0 && target != null) add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(boss.position()), groundPosition(target.position().add(horizontal(target.position().subtract(boss.position())).scale(8))), 1.1, 30, 5, 100, 0, null));
            }
            case HOLLOW_CHAMPIONS -> {
                // Count is min(3, 1 + players / 2): 1 player gives 1, 2 or 3 give 2, and 4 or more
                // give 3. Copies cycle through the player list, each spawning 4 blocks +X from its
                // player.
                if (time == 0 && !hasSupport(RaidSupportEntity.Role.CHAMPION)) for (int i = 0; i < Math.min(3, 1 + players.size() / 2); i++) { Player copied = players.get(i % players.size()); spawn(RaidSupportEntity.Role.CHAMPION, groundPosition(copied.position().add(4, 0, 0)), 600, copied); }
            }
            case INFINITY_PULSE -> { if (time == 0) add(new RaidHazard(RaidHazard.Shape.WAVE, groundPosition(boss.position()), Vec3.ZERO, radius(), 0, 80, 0, 0.12f, null)); }
            case LAST_SECOND -> {
                // Beams extend 10 blocks past each player, and one bolt is fired per player.
                // Restoring at time 60 matches the end of the timePaused window.
                if (time == 0) for (Player p : players) {
                    Vec3 direction = horizontal(p.position().subtract(boss.position()));
                    add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(boss.position()), groundPosition(p.position().add(direction.scale(10))), 1.2, 0, 5, 100, 0, null));
                    RaidBoltEntity.fire(boss, boss, p.getEyePosition(), 40, false);
                }
                if (time == 60) restoreProjectiles();
            }
            default -> {}
        }
    }

    /**
     * Lands 3 blocks behind where the player is looking, flattened; no move if no safe spot exists
     * there.
     */
    private void teleportBehind(Player target) { teleportTo(target.position().subtract(horizontal(target.getLookAngle()).scale(3))); }
    private void teleportTo(Vec3 destination) {
        Vec3 safe = safePosition(boss, destination);
        if (safe != null) boss.teleportTo(safe.x, safe.y, safe.z);
    }

    /**
     * A one-tick BLAST hazard at ground level, optionally on fire.
     */
    private void blast(Vec3 position, double radius, float damage, float fraction, boolean fire) {
        RaidHazard h = new RaidHazard(RaidHazard.Shape.BLAST, groundPosition(position), Vec3.ZERO, radius, 0, 1, damage, fraction, null);
        if (fire) h.fire();
        add(h);
    }

    /**
     * Hits players within 4 blocks vertically who are inside the RaidMath cone and have no block
     * between position + 1.5 and their eyes. The particle line is drawn even when nobody is hit.
     */
    private void slash(Vec3 position, Vec3 direction, double range, float damage, double cosAngle, boolean fire) {
        boss.swing(InteractionHand.MAIN_HAND);
        for (Player p : players) if (Math.abs(p.getY() - position.y) < 4 && RaidMath.cone(p.position(), position, direction, range, cosAngle) && !hasCover(p, position.add(0, 1.5, 0)))
            hit(p, damage, 0, fire);
        line(position.add(0, 1, 0), position.add(direction.scale(range)).add(0, 1, 0), false);
        boss.playSound(SoundEvents.PLAYER_ATTACK_SWEEP, 1.3f, 0.8f);
    }

    /**
     * With fractionRate above 0, the base is ignored and damage is max health × rate before the
     * multiplier, so 20 health at 0.15 gives 3. The source falls back to fire, then melee for
     * Ember, then indirect magic. Fracture healing and ignition apply only when hurt returns true.
     */
    public void hit(Player player, float base, float fractionRate, boolean fire) {
        if (!CorruptedBossEntity.canAttack(player)) return;
        DamageSource source = fractionRate > 0 && EasyCreateConfig.value(EasyCreateConfig.ENABLE_FRACTURE) ? RaidDamage.fracture(boss) :
                fire ? RaidDamage.fire(boss) : boss.kind == BossKind.EMBER ? boss.damageSources().mobAttack(boss) : boss.damageSources().indirectMagic(boss, boss);
        float amount = fractionRate > 0 ? player.getMaxHealth() * fractionRate : base;
        boolean hurt = player.hurt(source, damage(amount));
        if (fractionRate > 0 && hurt && EasyCreateConfig.value(EasyCreateConfig.ENABLE_FRACTURE)) {
            RaidDamage.fractureHealing(player);
            player.displayClientMessage(Component.translatable("message.easycreate.fracture"), true);
        }
        if (fire && hurt) player.igniteForSeconds(4);
    }

    /**
     * Refuses a third active gravity hazard. The anchor support floats one block above ground,
     * matching the check in anchorAt.
     */
    public void gravityAt(Vec3 position) {
        if (countHazards(RaidHazard.Shape.GRAVITY) >= 2) return;
        Vec3 ground = groundPosition(position);
        spawn(RaidSupportEntity.Role.GRAVITY, ground.add(0, 1, 0), 140, null);
        add(new RaidHazard(RaidHazard.Shape.GRAVITY, ground, Vec3.ZERO, 7, 15, 100, 45, 0.15f, null));
    }

    public boolean counterActive() {
        // True only during the first 40 execution ticks, the same span after which execute ends
        // the attack.
        return boss.attack() == RaidAttack.SOVEREIGNS_COUNTER && castAge >= RaidAttack.SOVEREIGNS_COUNTER.windup &&
                castAge < RaidAttack.SOVEREIGNS_COUNTER.windup + 40;
    }

    /**
     * Answers within 8 blocks with a direct 75-damage hit, otherwise with a bolt; either way the
     * attack ends and the boss is exposed.
     */
    public void counter(Player player) {
        line(boss.position().add(0, 1, 0), player.getEyePosition(), false);
        if (boss.distanceTo(player) <= 8) hit(player, 75, 0, false);
        else RaidBoltEntity.fire(boss, boss, player.getEyePosition(), 75, false);
        finishAttack();
        boss.expose(30);
    }

    public void echoAttack(RaidSupportEntity echo, Player target) {
        Vec3 d = horizontal(target.position().subtract(echo.position()));
        add(new RaidHazard(RaidHazard.Shape.BEAM, groundPosition(echo.position()), groundPosition(echo.position().add(d.scale(12))), 1.3, 20, 5, 18, 0, null));
    }

    /**
     * Tops echoes up to two. The loop index is the existing count, so with one echo present the
     * new one goes 4 blocks −X; with none, they go +X then −X.
     */
    private void ensureEchoes(int lifetime) {
        long current = supports().stream().filter(unit -> unit.role() == RaidSupportEntity.Role.ECHO).count();
        for (long i = current; i < 2; i++)
            spawn(RaidSupportEntity.Role.ECHO, boss.position().add(i == 0 ? 4 : -4, 1, 0), lifetime, null);
    }

    /**
     * Drops the running attack and clears hazards at once, not on the next tick, with a shorter
     * 40-tick cooldown. Storm phase 3 swaps crowns and old echoes for permanent echoes, and Void
     * phase 4 removes conduits.
     */
    public void onPhaseChange() {
        boss.setAttack(null); castAge = 0; cooldown = 40; hazards.clear(); pendingHazards.clear(); restoreProjectiles();
        boss.playSound(SoundEvents.WITHER_SPAWN, 1.4f, 0.8f);
        announce(Component.translatable("message.easycreate.phase_change", boss.getDisplayName(), boss.phase()));
        if (boss.kind == BossKind.STORM && boss.phase() == 3) {
            supports().stream().filter(unit -> unit.role() == RaidSupportEntity.Role.CROWN || unit.role() == RaidSupportEntity.Role.ECHO).forEach(Entity::discard);
            ensureEchoes(-1);
        }
        if (boss.kind == BossKind.VOID && boss.phase() == 4) supports().stream().filter(unit -> unit.role() == RaidSupportEntity.Role.CONDUIT).forEach(Entity::discard);
    }

    public RaidSupportEntity spawn(RaidSupportEntity.Role role, Vec3 position, int lifetime, Player marked) {
        // Returns null at 16 supports, in an unloaded chunk, when creation fails, when no safe
        // spot exists or when the level rejects the entity.
        if (supports().size() >= 16 || !server().hasChunkAt(BlockPos.containing(position))) return null;
        RaidSupportEntity unit = ModEntities.RAID_SUPPORT.get().create(server());
        if (unit == null) return null;
        Vec3 safe = safePosition(unit, position);
        if (safe == null) return null;
        // Stationary roles are lifted half a block, except grounding, which stays on the floor.
        if (role.stationary()) safe = safe.add(0, role == RaidSupportEntity.Role.GROUNDING ? 0 : 0.5, 0);
        unit.initialize(boss, role, safe, lifetime, marked);
        return server().addFreshEntity(unit) ? unit : null;
    }

    /**
     * Reacts by role when a support dies. Setting invulnerableTime to 0 keeps the follow-up hurt
     * from being swallowed by the boss's damage cooldown. REPAIR costs the boss 3% of max health,
     * so 30 on a 1000-health boss. Guards and ranged units only punish the boss when they die
     * within 12 blocks of it.
     */
    public void supportDestroyed(RaidSupportEntity support, DamageSource source) {
        RaidSupportEntity.Role role = support.role();
        if (role == RaidSupportEntity.Role.GRAVITY) { finishAttack(); boss.expose(60); }
        if (role == RaidSupportEntity.Role.REPAIR) { finishAttack(); boss.expose(60); boss.invulnerableTime = 0; boss.hurt(source, boss.getMaxHealth() * 0.03f); blast(support.position(), 2.5, 15, 0, true); }
        if ((role == RaidSupportEntity.Role.GUARD || role == RaidSupportEntity.Role.RANGED) && boss.distanceTo(support) < 12) { finishAttack(); boss.expose(60); boss.invulnerableTime = 0; boss.hurt(source, 60); }
        if (role == RaidSupportEntity.Role.CROWN || role == RaidSupportEntity.Role.CONDUIT) {
            // Excludes the dying unit, which may still be alive and in the query, so the reward
            // triggers only for the last crown or conduit.
            long remaining = supports().stream().filter(unit -> unit != support && unit.role() == role).count();
            if (remaining == 0) { finishAttack(); boss.expose(role == RaidSupportEntity.Role.CROWN ? 100 : 120); boss.invulnerableTime = 0; boss.hurt(source, boss.getMaxHealth() * 0.025f); announce(Component.translatable("message.easycreate.core_exposed")); }
        }
    }

    public boolean decreeOn(Player player) { return supports().stream().anyMatch(unit -> unit.role() == RaidSupportEntity.Role.DECREE && player.getUUID().equals(unit.markedPlayer())); }
    /**
     * Requires standing on the ground within 3 blocks horizontally and 1.5 vertically of a
     * grounding support.
     */
    public boolean grounded(Player player) { return player.onGround() && supports().stream().anyMatch(unit -> unit.role() == RaidSupportEntity.Role.GROUNDING && RaidMath.horizontalDistance(player.position(), unit.position()) < 3 && Math.abs(player.getY() - unit.getY()) < 1.5); }
    /**
     * The impulse is horizontal only. Grounding and cover protect only when groundingProtects is
     * set.
     */
    public void pull(Player player, Vec3 towards, double strength, boolean groundingProtects) {
        if (groundingProtects && (grounded(player) || hasCover(player, towards.add(0, 1.5, 0)))) return;
        Vec3 delta = horizontal(towards.subtract(player.position())).scale(strength);
        player.setDeltaMovement(player.getDeltaMovement().add(delta));
        player.hurtMarked = true;
    }
    /**
     * Ray from from to the player's eyes against block colliders, ignoring fluids; any block hit
     * counts as cover.
     */
    public boolean hasCover(Player player, Vec3 from) {
        return server().clip(new ClipContext(from, player.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, boss)).getType() == net.minecraft.world.phys.HitResult.Type.BLOCK;
    }

    /**
     * Scans from 5 blocks above down to 12 below the containing block for the first air-like block
     * resting on a solid one, keeping x and z. For y 64.3 it checks 69 down to 52, and falls back
     * to origin's height if nothing matches.
     */
    public Vec3 groundPosition(Vec3 point) {
        BlockPos start = BlockPos.containing(point);
        for (int y = 5; y >= -12; y--) {
            BlockPos pos = start.offset(0, y, 0);
            if (server().hasChunkAt(pos) && server().getBlockState(pos.below()).isSolid() && server().getBlockState(pos).getCollisionShape(server(), pos).isEmpty())
                return new Vec3(point.x, pos.getY(), point.z);
        }
        return new Vec3(point.x, origin().y, point.z);
    }
    public Vec3 safePosition(Entity entity, Vec3 desired) {
        Vec3 base = groundPosition(desired);
        for (int i = 0; i < 9; i++) {
            // (i + 4) % 9 starts at the centre cell of the 3 by 3 grid, then takes the other eight.
            int cell = (i + 4) % 9;
            // Grid cells sit 1.5 blocks apart: cell 4 maps to offset (0, 0) and cell 0 to (−1.5,
            // −1.5).
            Vec3 offset = new Vec3((cell % 3 - 1) * 1.5, 0, (cell / 3 - 1) * 1.5);
            Vec3 candidate = groundPosition(base.add(offset));
            // A candidate needs a loaded chunk, a solid block below, and an entity box free of
            // collisions and liquid. Returns null when all nine cells fail.
            if (!server().hasChunkAt(BlockPos.containing(candidate)) || !server().getBlockState(BlockPos.containing(candidate).below()).isSolid()) continue;
            net.minecraft.world.phys.AABB box = entity.getBoundingBox().move(candidate.subtract(entity.position()));
            if (server().noCollision(entity, box) && !server().containsAnyLiquid(box)) return candidate;
        }
        return null;
    }

    /**
     * Hazards beyond 24, counting active and pending, are dropped without notice.
     */
    public void add(RaidHazard hazard) { if (hazards.size() + pendingHazards.size() < 24) pendingHazards.add(hazard); }
    /**
     * Counts unfinished active hazards plus every pending one, so caps hold even for hazards added
     * earlier this tick.
     */
    private long countHazards(RaidHazard.Shape shape) { return hazards.stream().filter(hazard -> hazard.shape == shape && !hazard.isDone()).count() + pendingHazards.stream().filter(hazard -> hazard.shape == shape).count(); }
    public int hazardCount() { return hazards.size() + pendingHazards.size(); }
    private void tickHazards() {
        hazards.addAll(pendingHazards); pendingHazards.clear();
        boolean freeze = timePaused(); Iterator<RaidHazard> iterator = hazards.iterator();
        // A hazard is removed on the same tick its own tick() leaves it done.
        while (iterator.hasNext()) { RaidHazard hazard = iterator.next(); hazard.tick(this, freeze); if (hazard.isDone()) iterator.remove(); }
    }

    /**
     * Time is paused for the first 60 execution ticks of LAST_SECOND.
     */
    public boolean timePaused() { return boss.attack() == RaidAttack.LAST_SECOND && castAge >= RaidAttack.LAST_SECOND.windup && castAge < RaidAttack.LAST_SECOND.windup + 60; }
    public boolean projectileFrozen(Projectile projectile) { return frozenProjectiles.containsKey(projectile.getUUID()); }
    public void freezeProjectile(Projectile projectile) {
        // Acts only during the pause and within radius + 8 horizontally and 18 vertically of
        // origin.
        if (!timePaused() || !projectile.getBoundingBox().intersects(new net.minecraft.world.phys.AABB(origin(), origin()).inflate(radius() + 8, 18, radius() + 8))) return;
        // The first freeze records the snapshot, up to 128, and copies velocity and the gravity
        // flag into persistent data. The tag check skips projectiles already carrying a freeze
        // record.
        if (frozenProjectiles.size() < 128 && !projectileFrozen(projectile) && !projectile.getPersistentData().getBoolean("EasyCreateTimeFrozen")) {
            Vec3 velocity = projectile.getDeltaMovement();
            frozenProjectiles.put(projectile.getUUID(), new FrozenProjectile(projectile.position(), velocity, projectile.isNoGravity()));
            CompoundTag tag = projectile.getPersistentData();
            tag.putBoolean("EasyCreateTimeFrozen", true); tag.putBoolean("EasyCreateOriginalGravity", projectile.isNoGravity());
            tag.putDouble("EasyCreateVelocityX", velocity.x); tag.putDouble("EasyCreateVelocityY", velocity.y); tag.putDouble("EasyCreateVelocityZ", velocity.z);
        }
        FrozenProjectile frozen = frozenProjectiles.get(projectile.getUUID());
        if (frozen != null) { projectile.setNoGravity(true); projectile.setDeltaMovement(Vec3.ZERO); projectile.setPos(frozen.position); projectile.hurtMarked = true; }
    }
    public void freezeProjectiles(boolean capture) {
        // Outside the pause this releases everything. With capture false, only projectiles already
        // recorded are re-pinned.
        if (!timePaused()) { restoreProjectiles(); return; }
        for (Projectile projectile : server().getEntitiesOfClass(Projectile.class, new net.minecraft.world.phys.AABB(origin(), origin()).inflate(radius() + 8, 18, radius() + 8))) {
            if (capture) freezeProjectile(projectile);
            FrozenProjectile frozen = frozenProjectiles.get(projectile.getUUID());
            if (frozen == null) continue;
            projectile.setNoGravity(true); projectile.setDeltaMovement(Vec3.ZERO); projectile.setPos(frozen.position); projectile.hurtMarked = true;
            if (boss.tickCount % 5 == 0) particle(frozen.position, false);
        }
    }
    /**
     * Only projectiles still found in this level are recovered, but the map is emptied either way.
     */
    public void restoreProjectiles() {
        for (Map.Entry<UUID, FrozenProjectile> entry : frozenProjectiles.entrySet())
            if (server().getEntity(entry.getKey()) instanceof Projectile projectile) recoverProjectile(projectile);
        frozenProjectiles.clear();
    }
    /**
     * Works from persistent data alone, so it needs no encounter instance. Projectiles without the
     * freeze flag are left untouched, and the keys are removed afterwards so recovery cannot
     * repeat.
     */
    public static void recoverProjectile(Projectile projectile) {
        CompoundTag tag = projectile.getPersistentData();
        if (!tag.getBoolean("EasyCreateTimeFrozen")) return;
        projectile.setNoGravity(tag.getBoolean("EasyCreateOriginalGravity"));
        projectile.setDeltaMovement(new Vec3(tag.getDouble("EasyCreateVelocityX"), tag.getDouble("EasyCreateVelocityY"), tag.getDouble("EasyCreateVelocityZ")));
        projectile.hurtMarked = true;
        for (String key : List.of("EasyCreateTimeFrozen", "EasyCreateOriginalGravity", "EasyCreateVelocityX", "EasyCreateVelocityY", "EasyCreateVelocityZ")) tag.remove(key);
    }

    public void particle(Vec3 point, boolean safe) {
        // safe selects END_ROD; otherwise the particle depends on the boss kind.
        net.minecraft.core.particles.ParticleOptions particle = safe ? ParticleTypes.END_ROD : boss.kind == BossKind.EMBER ? ParticleTypes.FLAME : boss.kind == BossKind.STORM ? ParticleTypes.ELECTRIC_SPARK : ParticleTypes.DRAGON_BREATH;
        server().sendParticles(particle, point.x, point.y, point.z, 1, 0, 0.05, 0, 0);
    }
    /**
     * ring places 24 points at 15° steps, and line places 17 points including both ends.
     */
    public void ring(Vec3 point, double radius, boolean safe) { for (int i = 0; i < 24; i++) { double a = i * Math.PI / 12; particle(point.add(Math.cos(a) * radius, 0.15, Math.sin(a) * radius), safe); } }
    public void line(Vec3 start, Vec3 end, boolean safe) { for (int i = 0; i <= 16; i++) particle(start.lerp(end, i / 16.0), safe); }
    public void ghost(Vec3 point) { ring(point, 0.7, false); for (int i = 1; i <= 5; i++) particle(point.add(0, i * 0.35, 0), true); }
    private void announce(Component message) { for (Player player : players) player.displayClientMessage(message, true); }

    /**
     * Removes hazards, supports and this boss's bolts within radius + 80, and releases frozen
     * projectiles. Participants and threat are left for the caller to clear.
     */
    public void cleanup() {
        if (!(boss.level() instanceof ServerLevel)) return;
        hazards.clear(); pendingHazards.clear(); restoreProjectiles(); supports().forEach(Entity::discard);
        server().getEntitiesOfClass(RaidBoltEntity.class, new net.minecraft.world.phys.AABB(origin(), origin()).inflate(radius() + 80),
                bolt -> bolt.ownedBy(boss)).forEach(Entity::discard);
        started = false; permanentFractures = 0; boss.setAttack(null);
    }
    /**
     * Saves only origin, the started flag and participants; hazards, cooldowns and frozen
     * projectiles are not kept.
     */
    public void save(CompoundTag tag) {
        Vec3 point = origin(); tag.putDouble("RaidOriginX", point.x); tag.putDouble("RaidOriginY", point.y); tag.putDouble("RaidOriginZ", point.z);
        tag.putBoolean("RaidStarted", started);
        net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
        for (UUID id : participants) { CompoundTag entry = new CompoundTag(); entry.putUUID("Player", id); list.add(entry); }
        tag.put("RaidParticipants", list);
    }
    public void load(CompoundTag tag) {
        origin = tag.contains("RaidOriginX") ? new Vec3(tag.getDouble("RaidOriginX"), tag.getDouble("RaidOriginY"), tag.getDouble("RaidOriginZ")) : null;
        participants.clear(); net.minecraft.nbt.ListTag list = tag.getList("RaidParticipants", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) if (list.getCompound(i).hasUUID("Player")) participants.add(list.getCompound(i).getUUID("Player"));
        // started resets so the opening replays; cleanupLoadedSupports makes the next tick discard
        // the supports from before the save.
        started = false; cleanupLoadedSupports = true; cooldown = 80; castAge = 0;
    }
}
