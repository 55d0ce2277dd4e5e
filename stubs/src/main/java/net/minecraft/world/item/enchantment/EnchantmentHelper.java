// Stand-in for the host's EnchantmentHelper: reads enchantment levels off stacks and applies their damage bonuses.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantments().getLevel(enchantment); }

    /** Adds each enchantment's damage bonus; projectile-only ones (Power) count only when a projectile dealt the hit. */
    public static float modifyDamage(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float damage) {
        boolean projectile = source.getDirectEntity() instanceof Projectile;
        for (Map.Entry<Holder<Enchantment>, Integer> entry : weapon.getEnchantments().entrySet()) {
            Enchantment enchantment = entry.getKey().value();
            if (!enchantment.projectileOnly() || projectile) damage += enchantment.damageBonus(entry.getValue());
        }
        return damage;
    }
}
