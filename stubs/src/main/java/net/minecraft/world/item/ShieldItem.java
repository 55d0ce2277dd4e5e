// Stand-in for the host's ShieldItem: a blocking offhand item.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * This stub does not override use, so using it never starts blocking as the game's shield does.
 */
public class ShieldItem extends Item implements Equipable {
    public ShieldItem(Properties properties) { super(properties); }

    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }

    @Override public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.OFFHAND; }
}
