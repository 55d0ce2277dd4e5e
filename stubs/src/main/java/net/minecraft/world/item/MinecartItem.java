// Stand-in for the host's MinecartItem: a minecart of one kind.
package net.minecraft.world.item;

import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class MinecartItem extends Item {
    private final AbstractMinecart.Type type;

    public MinecartItem(AbstractMinecart.Type type, Properties properties) {
        super(properties);
        this.type = type;
    }
}
