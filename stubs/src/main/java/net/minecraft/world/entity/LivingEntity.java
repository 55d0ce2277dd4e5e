// Stand-in for the host's LivingEntity: health, absorption, attributes, effects that count down, equipment, damage, healing and death with NeoForge's events.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Health, effects, equipment, damage and death are kept in plain fields and maps; several host
 * steps are left out, as noted below.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new IdentityHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private float lastHurt;
    private boolean dead;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    protected Player lastHurtByPlayer;
    protected int lastHurtByPlayerTime;
    private LivingEntity lastHurtByMob;
    public int deathTime;
    public int hurtTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type);
        supplier.bases().forEach((attribute, base) -> attributes.put(attribute.value(), new AttributeInstance(attribute, base)));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.MAX_ABSORPTION).add(Attributes.STEP_HEIGHT)
                .add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.FALL_DAMAGE_MULTIPLIER)
                .add(Attributes.JUMP_STRENGTH).add(Attributes.OXYGEN_BONUS).add(Attributes.BURNING_TIME)
                .add(Attributes.EXPLOSION_KNOCKBACK_RESISTANCE).add(Attributes.WATER_MOVEMENT_EFFICIENCY)
                .add(Attributes.MOVEMENT_EFFICIENCY).add(Attributes.ATTACK_KNOCKBACK);
    }

    // Attributes: instances are keyed by the attribute itself, so a registry holder and a DeferredHolder find the same one.
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute.value()); }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getAttribute(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getRegisteredName());
        return instance.getValue();
    }

    public double getAttributeBaseValue(Holder<Attribute> attribute) { return getAttribute(attribute).getBaseValue(); }

    public Collection<AttributeInstance> getAttributeInstances() { return attributes.values(); }

    // Health and absorption.
    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(getMaxHealth(), health)); }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public float getAbsorptionAmount() { return absorption; }

    public void setAbsorptionAmount(float amount) { absorption = Math.max(0.0F, amount); }

    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }

    @Override public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }

    // Healing goes through NeoForge's LivingHealEvent, which may change or cancel the amount.
    public void heal(float amount) {
        amount = EventHooks.onLivingHeal(this, amount);
        if (amount > 0.0F && getHealth() > 0.0F) setHealth(getHealth() + amount);
    }

    // Effects: each tick counts every effect down and drops the expired ones.
    @Override public void baseTick() {
        super.baseTick();
        if (invulnerableTime > 0) invulnerableTime--;
        if (lastHurtByPlayerTime > 0 && --lastHurtByPlayerTime == 0) lastHurtByPlayer = null;
        tickEffects();
        // Unlike vanilla's baseTick, hurtTime is never counted down here, so it stays at the value
        // hurt set.
        if (isDeadOrDying()) tickDeath();
    }

    protected void tickEffects() {
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            MobEffectInstance instance = it.next();
            // Expired effects are dropped without the removal callback, and no effect attribute
            // modifiers are ever applied, unlike vanilla.
            if (!instance.tick(this, () -> { })) it.remove();
        }
    }

    protected void tickDeath() {
        if (++deathTime >= 20 && !level().isClientSide && !isRemoved()) remove(RemovalReason.KILLED);
    }

    // A new effect replaces a weaker or shorter one of the same kind, as vanilla's update does.
    public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }

    public boolean addEffect(MobEffectInstance instance, Entity source) {
        MobEffect effect = instance.getEffect().value();
        MobEffectInstance old = activeEffects.get(effect);
        if (old != null && (old.getAmplifier() > instance.getAmplifier() || old.getAmplifier() == instance.getAmplifier()
                && (old.isInfiniteDuration() || !instance.isInfiniteDuration() && old.getDuration() >= instance.getDuration()))) return false;
        // The new instance replaces the old one outright, so a longer weaker effect is lost rather
        // than kept hidden as in vanilla.
        activeEffects.put(effect, instance);
        if (old == null) effect.onEffectStarted(this, instance.getAmplifier());
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    /**
     * No removal event or callback runs here, unlike NeoForge's removeEffect.
     */
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect.value()) != null; }

    public boolean removeAllEffects() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
        Map<Holder<MobEffect>, MobEffectInstance> map = new LinkedHashMap<>();
        activeEffects.values().forEach(instance -> map.put(instance.getEffect(), instance));
        return map;
    }

    // Equipment: hands and armor slots.
    // Creative players override this: their items are not used up or worn.
    public boolean hasInfiniteMaterials() { return false; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

    /**
     * Empty in this stub; vanilla starts the swing animation and tells tracking clients.
     */
    public void swing(InteractionHand hand) {
    }

    // Using an item: the hand's stack and the ticks of use left.
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        // Nothing counts useItemRemaining down or finishes the use in this stub, unlike vanilla's
        // per-tick item use.
        useItemRemaining = stack.getUseDuration(this);
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public ItemStack getUseItem() { return useItem; }

    public int getUseItemRemainingTicks() { return useItemRemaining; }

    public void releaseUsingItem() {
        if (!useItem.isEmpty()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    // Damage: the hurt cooldown, Resistance and absorption apply before health drops; a lethal hit leads to die().
    @Override public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        // Within the cooldown only the part above the last hit lands.
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
        } else {
            invulnerableTime = 20;
            hurtTime = 10;
            actuallyHurt(source, amount);
        }
        lastHurt = amount;
        if (source.getEntity() instanceof Player player) {
            lastHurtByPlayer = player;
            lastHurtByPlayerTime = 100;
        }
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        if (isDeadOrDying()) die(source);
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return;
        MobEffectInstance resistance = getEffect(MobEffects.DAMAGE_RESISTANCE);
        // Only Resistance and absorption cut the damage here; vanilla's armor, toughness and
        // enchantment protection are not applied.
        if (resistance != null && !source.is(DamageTypeTags.BYPASSES_RESISTANCE))
            amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0F, 0.0F);
        float absorbed = Math.min(absorption, amount);
        setAbsorptionAmount(absorption - absorbed);
        amount -= absorbed;
        if (amount != 0.0F) setHealth(getHealth() - amount);
    }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public Player getLastHurtByPlayer() { return lastHurtByPlayer; }

    // Death: NeoForge's LivingDeathEvent may cancel it; otherwise the killer is credited and the loot drops.
    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        if (isRemoved() || dead) return;
        dead = true;
        if (source.getEntity() instanceof ServerPlayer killer) CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(killer, this, source);
        if (level() instanceof ServerLevel server) dropAllDeathLoot(server, source);
        setPose(Pose.DYING);
    }

    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        boolean recentlyHit = lastHurtByPlayerTime > 0;
        // Unlike NeoForge, no LivingDropsEvent is fired and no equipment or experience drops.
        dropFromLootTable(level, source, recentlyHit);
        dropCustomDeathLoot(level, source, recentlyHit);
    }

    protected void dropFromLootTable(ServerLevel level, DamageSource source, boolean recentlyHit) {
        if (level.getServer() == null) return;
        LootTable table = level.getServer().reloadableRegistries().getLootTable(getLootTable());
        // Unlike vanilla, the attacker, direct attacker and last damage player are not passed to
        // the loot table.
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.THIS_ENTITY, this)
                .withParameter(LootContextParams.ORIGIN, position()).withParameter(LootContextParams.DAMAGE_SOURCE, source)
                .create(LootContextParamSets.ENTITY);
        for (ItemStack stack : table.getRandomItems(params)) spawnAtLocation(stack);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    public ResourceKey<LootTable> getLootTable() { return getType().getDefaultLootTable(); }

    // Saving: health, absorption and attribute bases under vanilla's keys.
    @Override protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth());
        tag.putFloat("AbsorptionAmount", absorption);
        tag.putShort("DeathTime", (short) deathTime);
        // Active effects and attribute modifiers are not saved, unlike vanilla; only attribute
        // base values are.
        ListTag list = new ListTag();
        for (AttributeInstance instance : attributes.values()) {
            CompoundTag entry = new CompoundTag();
            entry.putString("id", instance.getAttribute().getRegisteredName());
            entry.putDouble("base", instance.getBaseValue());
            list.add(entry);
        }
        tag.put("attributes", list);
    }

    @Override protected void readAdditionalSaveData(CompoundTag tag) {
        setAbsorptionAmount(tag.getFloat("AbsorptionAmount"));
        ListTag list = tag.getList("attributes", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            Attribute attribute = BuiltInRegistries.ATTRIBUTE.get(ResourceLocation.parse(entry.getString("id")));
            AttributeInstance instance = attribute == null ? null : attributes.get(attribute);
            if (instance != null) instance.setBaseValue(entry.getDouble("base"));
        }
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
        deathTime = tag.getShort("DeathTime");
    }
}
