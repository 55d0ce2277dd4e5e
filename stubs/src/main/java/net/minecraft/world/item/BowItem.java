// Stand-in for the host's BowItem: drawn while used, it fires one arrow from the holder's ammunition on release.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
    public static final int MAX_DRAW_DURATION = 20;

    public BowItem(Properties properties) { super(properties); }

    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.getItemInHand(hand);
        if (findAmmo(player).isEmpty() && !player.hasInfiniteMaterials()) return InteractionResultHolder.fail(bow);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(bow);
    }

    /**
     * Unlike the game's bow, releasing here plays no shooting sound and records no use statistic,
     * and ammunition is kept only for a player with infinite materials, not for an Infinity bow.
     */
    @Override public void releaseUsing(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        ItemStack ammo = findAmmo(player);
        if (ammo.isEmpty() && !player.hasInfiniteMaterials()) return;
        float power = getPowerForTime(getUseDuration(bow, entity) - timeLeft);
        if (power < 0.1F) return;
        ItemStack shot = ammo.isEmpty() ? new ItemStack(Items.ARROW) : player.hasInfiniteMaterials() ? ammo.copyWithCount(1) : ammo.split(1);
        if (level instanceof ServerLevel server) shoot(server, player, bow, shot, power * 3.0F, power == 1.0F);
    }

    /** Draw strength for the ticks the bow was held: full after 20 ticks. */
    public static float getPowerForTime(int charge) {
        float f = charge / (float) MAX_DRAW_DURATION;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
