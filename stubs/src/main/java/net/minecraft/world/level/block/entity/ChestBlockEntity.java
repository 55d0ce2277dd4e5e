// Stand-in for the host's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

public class ChestBlockEntity {
}
