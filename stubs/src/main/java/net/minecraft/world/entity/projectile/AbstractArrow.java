// Stand-in for the host's AbstractArrow: a projectile with base damage and a critical flag.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private boolean critArrow;
    private ItemStack pickupItem = ItemStack.EMPTY;
    private ItemStack firedFromWeapon = ItemStack.EMPTY;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    // Shot by an entity: starts just below its eyes and remembers the ammo and the weapon.
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, ItemStack weapon) {
        this(type, level);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setOwner(owner);
        pickupItem = pickup.copy();
        firedFromWeapon = weapon == null ? ItemStack.EMPTY : weapon.copy();
    }

    public double getBaseDamage() { return baseDamage; }

    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

    public boolean isCritArrow() { return critArrow; }

    public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }

    /**
     * Only damage and crit are saved; the real arrow also writes its pickup rule, pickup item,
     * weapon and in-ground state.
     */
    @Override protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putDouble("damage", baseDamage);
        tag.putBoolean("crit", critArrow);
    }

    @Override protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("damage")) baseDamage = tag.getDouble("damage");
        critArrow = tag.getBoolean("crit");
    }
}
