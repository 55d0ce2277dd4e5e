/*
 * Runs a multi-phase raid boss. Its phase, current attack and exposed timer live in synched entity
 * data, while a RaidEncounter object handles supports, threat, counters and melee damage scaling.
 * Each server tick counts down the guard and exposure timers, advances the phase when health falls
 * past RaidMath thresholds, ticks the encounter and rebuilds the boss bar. Incoming damage passes
 * through a counter check, a phase guard, a config cap, a defence multiplier and a phase-boundary
 * clamp before the vanilla hurt logic sees it. Max health is read from a separate raid attribute,
 * and saves carry a version marker so older saves can be rescaled.
 */
package net.renlatra.easycreate.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.raid.RaidAttack;
import net.renlatra.easycreate.entity.raid.RaidEncounter;
import net.renlatra.easycreate.entity.raid.RaidMath;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;
import net.renlatra.easycreate.item.ModItems;

public class CorruptedBossEntity extends Monster {

    /**
     * Current phase, starting at 1; tick only raises it one step at a time, and resetRaidHealth
     * and loading set it directly.
     */
    private static final EntityDataAccessor<Integer> PHASE =
            SynchedEntityData.defineId(CorruptedBossEntity.class, EntityDataSerializers.INT);
    /**
     * Ordinal of the RaidAttack being cast, or -1 when there is none; any value of 0 or more
     * counts as casting.
     */
    private static final EntityDataAccessor<Integer> ATTACK =
            SynchedEntityData.defineId(CorruptedBossEntity.class, EntityDataSerializers.INT);
    /**
     * Ticks of exposure left; tick lowers it by one each server tick while it is above zero.
     */
    private static final EntityDataAccessor<Integer> EXPOSED =
            SynchedEntityData.defineId(CorruptedBossEntity.class, EntityDataSerializers.INT);

    public final BossKind kind;
    private final ServerBossEvent bossBar;
    private final RaidEncounter encounter;
    /**
     * Ticks left during which the phase cannot advance again and damage that does not bypass
     * invulnerability is ignored; tick sets it to 40 on each phase change.
     */
    private int phaseGuard;

    public CorruptedBossEntity(EntityType<? extends Monster> type, Level level, BossKind kind) {
        super(type, level);
        this.kind = kind;
        this.bossBar = new ServerBossEvent(getDisplayName(), kind.color, BossEvent.BossBarOverlay.NOTCHED_20);
        this.encounter = new RaidEncounter(this);
        // Raid health must be set before setHealth below, because getMaxHealth reads it through
        // the getAttributeValue override.
        this.getAttribute(ModAttributes.RAID_HEALTH).setBaseValue(kind.health());
        // Base melee damage and speed per kind: EMBER 36 and 0.23, STORM 50 and 0.32, any other
        // kind 65 and 0.29.
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(kind == BossKind.EMBER ? 36 : kind == BossKind.STORM ? 50 : 65);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(kind == BossKind.EMBER ? 0.23 : kind == BossKind.STORM ? 0.32 : 0.29);
        this.setHealth(this.getMaxHealth());
        this.setPersistenceRequired();
        // Experience grows by 1000 per enum position, so ordinal 0 gives 1500 and ordinal 2 gives
        // 3500.
        this.xpReward = 1500 + kind.ordinal() * 1000;
    }

    public static AttributeSupplier.Builder attributes() {
        // Shared defaults for all three boss types; the constructor overrides raid health, damage
        // and speed per kind, and the MAX_HEALTH entry here is not what health is measured
        // against.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1024D)
                .add(ModAttributes.RAID_HEALTH, 3600D)
                .add(Attributes.MOVEMENT_SPEED, 0.27D)
                .add(Attributes.ATTACK_DAMAGE, 36D)
                .add(Attributes.ARMOR, 12D)
                .add(Attributes.ARMOR_TOUGHNESS, 8D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.95D)
                .add(Attributes.FOLLOW_RANGE, 64D);
    }

    @Override
    public double getAttributeValue(Holder<Attribute> attribute) {
        // Sends every MAX_HEALTH lookup, including the one behind getMaxHealth, to the raid
        // attribute, whose range reaches 1,000,000.
        return super.getAttributeValue(attribute == Attributes.MAX_HEALTH ? ModAttributes.RAID_HEALTH : attribute);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(PHASE, 1);
        builder.define(ATTACK, -1);
        builder.define(EXPOSED, 0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Melee is suspended while a raid attack is being cast or the boss is exposed, both when
        // the goal would start and on every continue check.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, true) {
            @Override
            public boolean canUse() {
                return !isCasting() && !isExposed() && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !isCasting() && !isExposed() && super.canContinueToUse();
            }
        });
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    public RaidEncounter encounter() { return encounter; }
    public int phase() { return entityData.get(PHASE); }
    public boolean isCasting() { return entityData.get(ATTACK) >= 0; }

    public RaidAttack attack() {
        int id = entityData.get(ATTACK);
        // Maps the synched ordinal back to the enum; -1 yields null.
        return id < 0 ? null : RaidAttack.values()[id];
    }

    public void setAttack(RaidAttack attack) {
        entityData.set(ATTACK, attack == null ? -1 : attack.ordinal());
    }

    public boolean isExposed() { return entityData.get(EXPOSED) > 0; }

    public void expose(int ticks) {
        // Keeps the longer window: with 30 ticks left, expose(20) leaves 30, while expose(60) sets
        // 60.
        entityData.set(EXPOSED, Math.max(ticks, entityData.get(EXPOSED)));
        this.getNavigation().stop();
    }

    /**
     * Only ever raises max health, and adds the same amount to current health so damage already
     * dealt is kept. With max 3600, health 3000 and a scaled value of 5400, health becomes 4800; a
     * scaled value that is not larger changes nothing.
     */
    public void scaleHealth(int players) {
        float oldMax = getMaxHealth();
        double next = RaidMath.scaledHealth(kind.health(), players, EasyCreateConfig.value(EasyCreateConfig.RAID_PLAYER_SCALING));
        if (next > oldMax) {
            this.getAttribute(ModAttributes.RAID_HEALTH).setBaseValue(next);
            this.setHealth(this.getHealth() + this.getMaxHealth() - oldMax);
        }
    }

    /**
     * Returns the boss to its unscaled kind health at full, in phase 1, with no guard.
     */
    public void resetRaidHealth() {
        this.getAttribute(ModAttributes.RAID_HEALTH).setBaseValue(kind.health());
        this.setHealth(this.getMaxHealth());
        entityData.set(PHASE, 1);
        phaseGuard = 0;
    }

    public static boolean canAttack(Player player) {
        return player.isAlive() && !player.isCreative() && !player.isSpectator();
    }

    /**
     * Maps a health fraction to a phase using the EMBER thresholds in RaidMath.
     */
    public static int phaseFor(float fraction) {
        return RaidMath.phase(BossKind.EMBER, fraction);
    }

    /**
     * Checks run in order: exposure or the VOID fourth phase (1.5) override everything, EMBER then
     * gets 0.40 whatever supports exist, and a CROWN support (0.15) wins over a CONDUIT (0.20).
     */
    public float defenseMultiplier() {
        if (isExposed() || kind == BossKind.VOID && phase() == 4) return 1.50F;
        if (kind == BossKind.EMBER) return 0.40F;
        if (encounter != null && encounter.hasSupport(RaidSupportEntity.Role.CROWN)) return 0.15F;
        if (encounter != null && encounter.hasSupport(RaidSupportEntity.Role.CONDUIT)) return 0.20F;
        return 1.0F;
    }

    @Override
    public void tick() {
        super.tick();
        if (!(level() instanceof ServerLevel) || !isAlive()) return;
        if (phaseGuard > 0) phaseGuard--;
        if (entityData.get(EXPOSED) > 0) {
            entityData.set(EXPOSED, entityData.get(EXPOSED) - 1);
            // Navigation is stopped on every exposed tick, not only when exposure starts, so the
            // boss stays put until the counter reaches zero.
            this.getNavigation().stop();
        }
        // The phase rises by at most one step per guard window; a hit that would skip phases
        // advances one, then the 40-tick guard must run out before the next.
        int desired = RaidMath.phase(kind, getHealth() / getMaxHealth());
        if (desired > phase() && phaseGuard == 0) {
            entityData.set(PHASE, phase() + 1);
            phaseGuard = 40;
            encounter.onPhaseChange();
            // EMBER speeds up from 0.23 to 0.2875 on entering phase 3.
            if (kind == BossKind.EMBER && phase() == 3) this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2875);
        }
        encounter.tick();
        // Bar text reads name, phase, then either the exposed label or the current attack, then
        // health over max rounded up, e.g. 1234.2 of 3600 shows [1235/3600].
        MutableComponent name = Component.translatable(getType().getDescriptionId()).append(" | ")
                .append(Component.translatable("boss.easycreate.phase", phase()));
        if (isExposed()) name.append(" | ").append(Component.translatable("boss.easycreate.exposed"));
        else if (attack() != null) name.append(" | ").append(Component.translatable(attack().translation()));
        name.append(" [").append(String.valueOf(Mth.ceil(getHealth()))).append("/").append(String.valueOf(Mth.ceil(getMaxHealth()))).append("]");
        bossBar.setName(name);
        bossBar.setProgress(Mth.clamp(getHealth() / getMaxHealth(), 0F, 1F));
        // Darkens the screen only while VOID casts INFINITY_COLLAPSE.
        bossBar.setDarkenScreen(kind == BossKind.VOID && attack() == RaidAttack.INFINITY_COLLAPSE);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        if (isCasting() || isExposed()) return false;
        // Recomputes attack damage from the kind's base through the encounter before each hit, so
        // earlier adjustments never stack.
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(encounter.damage(kind == BossKind.EMBER ? 36.0F : kind == BossKind.STORM ? 50.0F : 65.0F));
        boolean hit = super.doHurtTarget(target);
        if (hit) this.swing(InteractionHand.MAIN_HAND);
        return hit;
    }

    @Override
    public boolean hurt(DamageSource source, float damage) {
        if (level().isClientSide) return false;
        // Damage tagged as bypassing invulnerability skips counters, guard, cap, multiplier and
        // clamp.
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return super.hurt(source, damage);
        // While a counter window is open, a hit from a player triggers the counter instead of
        // dealing damage; damage with no player behind it falls through.
        if (encounter != null && encounter.counterActive() && source.getEntity() instanceof Player player) {
            encounter.counter(player);
            return false;
        }
        if (phaseGuard > 0) return false;
        // Cap first, then multiply: with a cap of 200 and EMBER's 0.40, a 500 hit deals 80.
        damage = Math.min(damage, EasyCreateConfig.value(EasyCreateConfig.BOSS_DAMAGE_CAP).floatValue()) * defenseMultiplier();
        // Clamps damage so health ends at most 0.5 below the next phase boundary. With max 3600
        // and a boundary fraction of 0.5 the boundary is 1800; at 2000 health a 500 hit becomes
        // 200.5, leaving 1799.5. A boundary of 0 or less disables the clamp.
        float boundary = RaidMath.nextBoundary(kind, phase()) * getMaxHealth();
        if (boundary > 0 && getHealth() > boundary) damage = Math.min(damage, getHealth() - boundary + 0.5F);
        float before = getHealth();
        boolean accepted = super.hurt(source, damage);
        if (accepted && source.getEntity() instanceof Player player && encounter != null) {
            // Threat is the health actually lost, with a floor of 1 so even hits that removed
            // almost nothing still register.
            encounter.addThreat(player, Math.max(1.0F, before - getHealth()));
        }
        return accepted;
    }

    public void supportDestroyed(RaidSupportEntity support, DamageSource source) {
        encounter.supportDestroyed(support, source);
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // Bar visibility follows entity tracking, so a player sees the bar only while their client
        // tracks the boss.
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }

    @Override
    public void die(DamageSource source) {
        // Encounter cleanup runs before the vanilla death handling.
        if (encounter != null) encounter.cleanup();
        super.die(source);
        bossBar.removeAllPlayers();
    }

    @Override
    public void remove(RemovalReason reason) {
        // Clears the encounter and the bar on any removal, not only on death.
        if (encounter != null) encounter.cleanup();
        if (bossBar != null) bossBar.removeAllPlayers();
        super.remove(reason);
    }

    @Override
    public boolean removeWhenFarAway(double distance) { return false; }

    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(serverLevel, source, recentlyHit);
        // The extra drops come only when a player hit the boss recently.
        if (recentlyHit) {
            spawnAtLocation(new ItemStack(kind.disc()));
            spawnAtLocation(new ItemStack(kind.part()));
            spawnAtLocation(new ItemStack(ModItems.CREATE_NETHER_STAR.get(), 3));
            spawnAtLocation(new ItemStack(ModItems.ECREATE_CORRUPTED_ALLOY.get(), 6));
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("RaidPhase", phase());
        // Marks saves whose health is stored against the raid attribute; readAdditionalSaveData
        // treats tags without it as older saves.
        tag.putInt("RaidHealthVersion", 1);
        encounter.save(tag);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Older saves measured health against the vanilla max health attribute (1024 unless the
        // saved attribute list holds another base), so the saved fraction is carried over to the
        // kind's raid health: 512 of 1024 becomes half of kind.health().
        if (!tag.contains("RaidHealthVersion")) {
            this.getAttribute(ModAttributes.RAID_HEALTH).setBaseValue(kind.health());
            float oldSaved = tag.getFloat("Health");
            double oldMax = 1024D;
            ListTag attrs = tag.getList("attributes", Tag.TAG_COMPOUND);
            for (int i = 0; i < attrs.size(); i++) {
                CompoundTag attr = attrs.getCompound(i);
                if ("minecraft:generic.max_health".equals(attr.getString("id"))) oldMax = attr.getDouble("base");
            }
            // max(1.0) prevents division by zero, and min(1.0) keeps health from exceeding the
            // full raid value.
            this.setHealth((float) (Math.min(1.0, oldSaved / Math.max(1.0, oldMax)) * kind.health()));
        }
        // A saved phase is clamped to 1..4 for VOID and 1..3 otherwise; without one, the phase is
        // derived from current health.
        entityData.set(PHASE, tag.contains("RaidPhase")
                ? Mth.clamp(tag.getInt("RaidPhase"), 1, kind == BossKind.VOID ? 4 : 3)
                : RaidMath.phase(kind, getHealth() / getMaxHealth()));
        // Casting, exposure and the phase guard are never restored from a save, so a loaded boss
        // resumes idle.
        entityData.set(ATTACK, -1);
        entityData.set(EXPOSED, 0);
        phaseGuard = 0;
        encounter.load(tag);
    }
}
