// Stand-in for the host's ItemEntity.
package net.minecraft.world.entity.item;

public class ItemEntity {
}
