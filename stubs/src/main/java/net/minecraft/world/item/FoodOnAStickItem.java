// Stand-in for the host's FoodOnAStickItem: a lure that steers one ridden mob type, worn per boost.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class FoodOnAStickItem extends Item {
    private final EntityType<?> canInteractWith;
    private final int consumeItemDamage;

    public FoodOnAStickItem(Properties properties, EntityType<?> canInteractWith, int consumeItemDamage) {
        super(properties);
        this.canInteractWith = canInteractWith;
        this.consumeItemDamage = consumeItemDamage;
    }
}
