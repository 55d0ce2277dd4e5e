// Stand-in for the host's ShulkerBoxBlockEntity.
package net.minecraft.world.level.block.entity;

public class ShulkerBoxBlockEntity {
}
