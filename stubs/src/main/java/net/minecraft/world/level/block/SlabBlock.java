// Stand-in for the host's SlabBlock.
package net.minecraft.world.level.block;

public class SlabBlock {
}
