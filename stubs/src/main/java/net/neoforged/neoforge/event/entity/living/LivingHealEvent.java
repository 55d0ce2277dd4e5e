// Stand-in for the host's LivingHealEvent: posted by LivingEntity.heal; handlers may change or cancel the amount.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingHealEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private float amount;

    public LivingHealEvent(LivingEntity entity, float amount) {
        this.entity = entity;
        this.amount = amount;
    }

    public LivingEntity getEntity() { return entity; }

    public float getAmount() { return amount; }

    public void setAmount(float amount) { this.amount = amount; }
}
