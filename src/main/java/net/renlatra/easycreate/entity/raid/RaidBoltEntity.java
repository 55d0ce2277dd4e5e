/*
 * A straight-flying projectile that records the boss it was fired for by UUID and only collides
 * with players the boss may attack. fire spawns it at three quarters of the shooter's height aimed
 * at a target. tick discards it on the server after 120 ticks, moves it by its velocity with
 * gravity off, and on a hit looks the boss up in the server level so damage is scaled by that
 * boss's encounter. Damage, the fire flag and the boss UUID are saved to and read from NBT.
 */
package net.renlatra.easycreate.entity.raid;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;

/** Projectile fired during raids; its damage is dealt on behalf of the owning boss. */
public class RaidBoltEntity extends Projectile implements ItemSupplier {
    /**
     * Base damage before owner.encounter().damage scales it; the 18 only lasts until fire or a
     * save load overwrites it.
     */
    private float damage = 18f;
    /**
     * When true a hit uses mob-attack damage and sets the player on fire for 3 seconds; otherwise
     * it deals indirect magic damage.
     */
    private boolean fire;
    /**
     * The boss is kept as a UUID so it is looked up afresh at each hit and survives saving; the
     * entity set as owner is the shooter, which may be a different entity.
     */
    private UUID bossId;

    public RaidBoltEntity(EntityType<? extends Projectile> type, Level level) { super(type, level); setNoGravity(true); }
    public static void fire(CorruptedBossEntity boss, Entity shooter, Vec3 target, float damage, boolean fire) {
        RaidBoltEntity bolt = ModEntities.RAID_BOLT.get().create(boss.level());
        // create may return null, in which case nothing is spawned.
        if (bolt == null) return;
        bolt.setOwner(shooter); bolt.bossId = boss.getUUID(); bolt.damage = damage; bolt.fire = fire;
        bolt.setPos(shooter.getX(), shooter.getY() + shooter.getBbHeight() * .75, shooter.getZ());
        // shoot scales the direction to speed 0.65 with no spread; with gravity off and tick
        // adding the velocity each tick, the bolt flies in a straight line.
        Vec3 d = target.subtract(bolt.position()); bolt.shoot(d.x, d.y, d.z, .65f, 0f);
        boss.level().addFreshEntity(bolt);
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override public ItemStack getItem() { return new ItemStack(Items.ENDER_PEARL); }

    public boolean ownedBy(CorruptedBossEntity boss) { return boss.getUUID().equals(bossId); }
    @Override public void tick() {
        super.tick();
        // 120 ticks at 0.65 blocks per tick gives a range of about 78 blocks.
        if (!level().isClientSide && tickCount > 120) { discard(); return; }
        // Only players accepted by CorruptedBossEntity.canAttack count as entity hits; blocks on
        // the path can still produce a block hit.
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, entity -> entity instanceof Player player && CorruptedBossEntity.canAttack(player));
        // If onProjectileImpact returns true the impact is cancelled and the bolt keeps flying.
        if (!level().isClientSide && hit.getType() != HitResult.Type.MISS && !EventHooks.onProjectileImpact(this, hit)) {
            if (hit instanceof EntityHitResult impact && impact.getEntity() instanceof Player player) {
                Entity boss = bossId == null || !(level() instanceof ServerLevel server) ? null : server.getEntity(bossId);
                // If the boss is missing, dead or not in this level, the bolt is still discarded
                // below but deals no damage.
                if (boss instanceof CorruptedBossEntity owner && owner.isAlive()) {
                    player.hurt(fire ? damageSources().mobAttack(owner) : damageSources().indirectMagic(this, owner), owner.encounter().damage(damage));
                    if (fire) player.igniteForSeconds(3);
                }
            }
            discard();
            return;
        }
        // Movement happens after the collision test, so each hit check covers the step the bolt is
        // about to take.
        setPos(position().add(getDeltaMovement()));
        if (level().isClientSide && tickCount % 2 == 0) level().addParticle(ParticleTypes.END_ROD, getX(), getY(), getZ(), 0,0,0);
    }

    @Override public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) { return new ClientboundAddEntityPacket(this, serverEntity); }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putFloat("RaidDamage", damage); tag.putBoolean("RaidFire", fire); if (bossId != null) tag.putUUID("RaidOwner", bossId); }
    /**
     * A save without RaidOwner leaves bossId null, so that bolt can never find an owner and never
     * deals damage.
     */
    @Override protected void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); damage = tag.getFloat("RaidDamage"); fire = tag.getBoolean("RaidFire"); bossId = tag.hasUUID("RaidOwner") ? tag.getUUID("RaidOwner") : null; }
}
