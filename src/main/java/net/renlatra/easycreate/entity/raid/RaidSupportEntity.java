/*
 * A summoned helper mob tied to a boss by UUID, whose role, stored as a synced ordinal, decides
 * its health, gear, gravity, movement and attacks. The boss side calls initialize once after
 * creating it to set owner, role, anchor, lifetime and marked player; from then on tick looks up
 * the owner each server tick and drives heals, bolts, pulls and particles through the boss's
 * encounter object. Death reports back to the owner once, and the save methods carry the same
 * state across a reload.
 */
package net.renlatra.easycreate.entity.raid;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.entity.CorruptedBossEntity;

public class RaidSupportEntity extends Monster {
    public enum Role {
        REPAIR, SPARK, GUARD, RANGED, ECHO, DECREE, CROWN, CONDUIT, GRAVITY, HARPOON, CHAMPION, GROUNDING;
        /**
         * Stationary roles are pinned to their anchor every tick, with navigation stopped and
         * velocity zeroed.
         */
        public boolean stationary(){return this==DECREE||this==CROWN||this==CONDUIT||this==GRAVITY||this==HARPOON||this==GROUNDING;}
    }
    private static final EntityDataAccessor<Integer> ROLE = SynchedEntityData.defineId(RaidSupportEntity.class, EntityDataSerializers.INT);
    /**
     * A negative lifetime never counts down, so the helper lasts until its owner is gone; notified
     * makes sure the owner hears of the death only once.
     */
    private UUID ownerId, markedPlayer; private int lifetime = 600; private Vec3 anchor = Vec3.ZERO; private boolean notified, rangedChampion;
    public RaidSupportEntity(EntityType<? extends Monster> type, Level level){super(type,level); xpReward=0; setPersistenceRequired();}
    public static AttributeSupplier.Builder attributes(){return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH,160).add(Attributes.ATTACK_DAMAGE,18).add(Attributes.MOVEMENT_SPEED,.29).add(Attributes.FOLLOW_RANGE,40).add(Attributes.KNOCKBACK_RESISTANCE,.8);}
    protected void defineSynchedData(SynchedEntityData.Builder builder){super.defineSynchedData(builder); builder.define(ROLE,0);}
    /**
     * The melee goal checks meleeRole both when it starts and while it runs, so non-melee roles
     * and bow-wielding champions never path toward players.
     */
    protected void registerGoals(){goalSelector.addGoal(0,new FloatGoal(this)); goalSelector.addGoal(2,new MeleeAttackGoal(this,1.1,true){public boolean canUse(){return RaidSupportEntity.this.meleeRole()&&super.canUse();} public boolean canContinueToUse(){return RaidSupportEntity.this.meleeRole()&&super.canContinueToUse();}}); goalSelector.addGoal(6,new LookAtPlayerGoal(this,Player.class,20));}
    private boolean meleeRole(){return role()==Role.GUARD||(role()==Role.CHAMPION&&!rangedChampion);}
    /**
     * owner() is always null on the client, because the lookup needs a ServerLevel and a live
     * entity with the stored UUID.
     */
    public Role role(){return Role.values()[entityData.get(ROLE)];} public CorruptedBossEntity owner(){return (ownerId!=null&&level() instanceof ServerLevel s&&s.getEntity(ownerId) instanceof CorruptedBossEntity b)?b:null;} public boolean ownedBy(CorruptedBossEntity b){return b.getUUID().equals(ownerId);} public UUID markedPlayer(){return markedPlayer;}
    /**
     * HP by role: 80 for REPAIR, SPARK and DECREE, 90 for ECHO, 30 for HARPOON, 160 for GROUNDING
     * and 150 otherwise. rangedChampion is fixed from the target's main hand at this moment, so a
     * champion facing a crossbow user gets a bow and fires bolts for its whole life. Stationary
     * roles and the three orbiting roles float.
     */
    public void initialize(CorruptedBossEntity owner, Role role, Vec3 anchor, int life, Player target){ownerId=owner.getUUID(); entityData.set(ROLE,role.ordinal()); this.anchor=anchor; lifetime=life; markedPlayer=target==null?null:target.getUUID(); setPos(anchor); float hp=switch(role){case REPAIR,SPARK,DECREE->80;case ECHO->90;case HARPOON->30;case GROUNDING->160;default->150;}; getAttribute(Attributes.MAX_HEALTH).setBaseValue(hp); setHealth(hp); setCustomName(Component.translatable("support.easycreate."+role.name().toLowerCase(Locale.ROOT))); setCustomNameVisible(true); if(role==Role.CHAMPION&&target!=null){rangedChampion=target.getMainHandItem().getItem() instanceof BowItem||target.getMainHandItem().getItem() instanceof CrossbowItem;} if(role==Role.GUARD||role==Role.CHAMPION){setItemSlot(EquipmentSlot.MAINHAND,new ItemStack(rangedChampion?Items.BOW:Items.NETHERITE_SWORD));} if(role==Role.RANGED)setItemSlot(EquipmentSlot.MAINHAND,new ItemStack(Items.BOW)); for(EquipmentSlot slot:EquipmentSlot.values())setDropChance(slot,0); setNoGravity(role.stationary()||role==Role.REPAIR||role==Role.SPARK||role==Role.ECHO);}
    /**
     * With no owner found, the helper survives its first 100 ticks and is then discarded. A
     * lifetime of 600 removes it on the 600th server tick. Orbiters aim at a point 1.8 above the
     * boss, at radius 3 (4 for ECHO), with angle = tickCount*0.025 + id so siblings spread apart.
     * They move 8% of the gap each tick. For a boss with 1000 max health, REPAIR heals 10 every 80
     * ticks and CONDUIT heals 4 every 40. HARPOON pulls only the marked player, every 4 ticks, and
     * only while the boss has a valid target.
     */
    public void tick(){super.tick(); if(level().isClientSide)return; CorruptedBossEntity boss=owner(); if(boss==null){if(tickCount>100)discard(); return;} if(!boss.isAlive()||(lifetime>=0&&--lifetime<=0)){discard(); return;} RaidEncounter encounter=boss.encounter(); if(tickCount%10==0)encounter.particle(position().add(0,1,0),role()==Role.GROUNDING); if(role().stationary()){getNavigation().stop(); setDeltaMovement(Vec3.ZERO); setPos(anchor);} else if(role()==Role.REPAIR||role()==Role.SPARK||role()==Role.ECHO){double angle=tickCount*.025+getId(); double radius=role()==Role.ECHO?4:3; Vec3 target=boss.position().add(Math.cos(angle)*radius,1.8,Math.sin(angle)*radius); setDeltaMovement(target.subtract(position()).scale(.08));} Player liveTarget=boss.getTarget() instanceof Player p&&CorruptedBossEntity.canAttack(p)?p:null; setTarget(liveTarget); if(liveTarget!=null)getLookControl().setLookAt(liveTarget,40,40); if(role()==Role.REPAIR&&tickCount%80==0){boss.heal(boss.getMaxHealth()*.01f); encounter.line(position(),boss.position().add(0,1.5,0),true);} if(role()==Role.CONDUIT&&tickCount%40==0){boss.heal(boss.getMaxHealth()*.004f); encounter.line(position(),boss.position().add(0,1.5,0),true);} if(liveTarget!=null&&(role()==Role.SPARK||role()==Role.RANGED||(role()==Role.CHAMPION&&rangedChampion))&&tickCount%50==0){RaidBoltEntity.fire(boss,this,liveTarget.getEyePosition(),role()==Role.SPARK?10:20,false);} if(role()==Role.ECHO&&liveTarget!=null&&tickCount%80==0)encounter.echoAttack(this,liveTarget); if(role()==Role.HARPOON&&liveTarget!=null&&tickCount%4==0){Player marked=level().getPlayerByUUID(markedPlayer); if(marked!=null&&CorruptedBossEntity.canAttack(marked)){encounter.line(position().add(0,1,0),marked.getEyePosition(),false); encounter.pull(marked,boss.position(),.18,false);}}}
    /**
     * Only valid players are hit; the base 24 (GUARD) or 28 (CHAMPION) is passed through the
     * encounter's damage method before being applied.
     */
    public boolean doHurtTarget(Entity entity){CorruptedBossEntity boss=owner(); if(boss==null||!(entity instanceof Player player)||!CorruptedBossEntity.canAttack(player))return false; return player.hurt(damageSources().mobAttack(this),boss.encounter().damage(role()==Role.GUARD?24:28));}
    /**
     * Damage that bypasses invulnerability always lands. Otherwise only a player-caused hit
     * counts, and only on an owned helper that is not GROUNDING, so GROUNDING can only be killed
     * by bypassing damage.
     */
    public boolean hurt(DamageSource source, float amount){if(source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))return super.hurt(source,amount); if(role()!=Role.GROUNDING&&ownerId!=null&&source.getEntity() instanceof Player)return super.hurt(source,amount); return false;}
    public void die(DamageSource source){CorruptedBossEntity boss=owner(); if(!notified&&boss!=null){notified=true; boss.supportDestroyed(this,source);} super.die(source);}
    /**
     * Left empty so helpers drop no loot; drop chances were already zeroed in initialize.
     */
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recent){}
    public boolean removeWhenFarAway(double distance){return false;}
    public boolean shouldBeSaved(){return false;}
    /**
     * The role is written as its ordinal, so reordering the Role constants changes what saved
     * helpers load as.
     */
    public void addAdditionalSaveData(CompoundTag tag){super.addAdditionalSaveData(tag); if(ownerId!=null)tag.putUUID("RaidOwner",ownerId); if(markedPlayer!=null)tag.putUUID("RaidMarkedPlayer",markedPlayer); tag.putInt("RaidRole",role().ordinal()); tag.putInt("RaidLifetime",lifetime); tag.putDouble("AnchorX",anchor.x); tag.putDouble("AnchorY",anchor.y); tag.putDouble("AnchorZ",anchor.z); tag.putBoolean("RangedChampion",rangedChampion);}
    /**
     * The role ordinal is clamped into range before indexing values(), and noGravity is recomputed
     * from the role because it is not otherwise restored from the role.
     */
    public void readAdditionalSaveData(CompoundTag tag){super.readAdditionalSaveData(tag); ownerId=tag.hasUUID("RaidOwner")?tag.getUUID("RaidOwner"):null; markedPlayer=tag.hasUUID("RaidMarkedPlayer")?tag.getUUID("RaidMarkedPlayer"):null; entityData.set(ROLE,Mth.clamp(tag.getInt("RaidRole"),0,Role.values().length-1)); lifetime=tag.getInt("RaidLifetime"); anchor=new Vec3(tag.getDouble("AnchorX"),tag.getDouble("AnchorY"),tag.getDouble("AnchorZ")); rangedChampion=tag.getBoolean("RangedChampion"); setNoGravity(role().stationary()||role()==Role.REPAIR||role()==Role.SPARK||role()==Role.ECHO);}
}
