// Stand-in for the host's HangingEntityItem: places a hanging entity (painting, frame) of one type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class HangingEntityItem extends Item {
    private final EntityType<?> type;

    public HangingEntityItem(EntityType<?> type, Properties properties) {
        super(properties);
        this.type = type;
    }
}
