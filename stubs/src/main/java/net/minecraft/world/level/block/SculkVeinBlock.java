// Stand-in for the host's SculkVeinBlock.
package net.minecraft.world.level.block;

public class SculkVeinBlock {
}
