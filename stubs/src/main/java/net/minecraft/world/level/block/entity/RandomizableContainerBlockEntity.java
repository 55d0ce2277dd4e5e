// Stand-in for the host's RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

public class RandomizableContainerBlockEntity {
}
