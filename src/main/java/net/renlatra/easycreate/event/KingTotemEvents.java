/*
 * Lets a player survive death by holding a custom totem in either hand, like the vanilla totem but
 * with stronger effects. It runs at lowest priority, skips damage that bypasses invulnerability,
 * and respects the config switch. Other listeners can still veto each use through the totem-use
 * event.
 */
package net.renlatra.easycreate.event;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingUseTotemEvent;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.network.ModNetwork;

@EventBusSubscriber(modid = "easycreate")
public final class KingTotemEvents {
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void rescue(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.level().isClientSide || !(entity instanceof Player player) || event.getSource().is(DamageTypeTags.BYPASSES_INVULNERABILITY) || !EasyCreateConfig.value(EasyCreateConfig.ENABLE_KING_TOTEM)) return;
        // Hands are tried main hand first; only the first totem found is consumed.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.getItemInHand(hand);
            if (!stack.is(ModItems.KING_TOTEM.get())) continue;
            // If a listener cancels the use, the method returns without trying the other hand.
            if (NeoForge.EVENT_BUS.post(new LivingUseTotemEvent(entity, event.getSource(), stack, hand)).isCanceled()) return;
            player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
            if (entity instanceof ServerPlayer serverPlayer) CriteriaTriggers.USED_TOTEM.trigger(serverPlayer, stack.copy());
            // Cancelling the death event keeps the player alive; health is refilled to full rather
            // than to a fraction.
            stack.shrink(1); event.setCanceled(true); entity.setHealth(entity.getMaxHealth());
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 4));
            entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 3));
            entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3));
            entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0));
            if (entity instanceof ServerPlayer serverPlayer) ModNetwork.totem(serverPlayer);
            if (entity.level() instanceof ServerLevel level) { level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, entity.getX(), entity.getY() + 1, entity.getZ(), 80, .5, .8, .5, .1); level.playSound(null, entity.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1, 1); }
            return;
        }
    }
    private KingTotemEvents() {}
}
