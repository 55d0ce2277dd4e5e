// Stand-in for the host's ProjectileWeaponItem: a weapon that draws ammunition from its holder and launches it.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Properties properties) { super(properties); }

    /** The ammunition a player would fire: a held arrow first, then the first arrow stack in the inventory. */
    protected static ItemStack findAmmo(Player player) {
        for (ItemStack held : new ItemStack[]{player.getOffhandItem(), player.getMainHandItem()}) if (held.getItem() instanceof ArrowItem) return held;
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) if (inventory.getItem(i).getItem() instanceof ArrowItem) return inventory.getItem(i);
        return ItemStack.EMPTY;
    }

    /** Launches one arrow made from the ammo in the shooter's look direction and wears the weapon by one. */
    protected void shoot(ServerLevel level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, float velocity, boolean critical) {
        ArrowItem arrowItem = (ArrowItem) (ammo.getItem() instanceof ArrowItem ? ammo.getItem() : Items.ARROW);
        AbstractArrow arrow = customArrow(arrowItem.createArrow(level, ammo, shooter, weapon), ammo, weapon);
        arrow.setCritArrow(critical);
        arrow.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot(), 0.0F, velocity, 1.0F);
        level.addFreshEntity(arrow);
        weapon.hurtAndBreak(1, shooter, EquipmentSlot.MAINHAND);
    }

    /** NeoForge's hook for a weapon to adjust the arrows it fires. */
    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weaponStack) { return arrow; }
}
