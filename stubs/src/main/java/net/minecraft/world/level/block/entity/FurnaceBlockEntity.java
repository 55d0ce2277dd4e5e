// Stand-in for the host's FurnaceBlockEntity.
package net.minecraft.world.level.block.entity;

public class FurnaceBlockEntity {
}
