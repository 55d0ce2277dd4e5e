// Stand-in for the host's ItemFrameItem: places an item frame or glow item frame.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class ItemFrameItem extends HangingEntityItem {
    public ItemFrameItem(EntityType<?> type, Properties properties) { super(type, properties); }
}
