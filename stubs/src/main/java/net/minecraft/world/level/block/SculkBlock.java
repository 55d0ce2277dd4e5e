// Stand-in for the host's SculkBlock.
package net.minecraft.world.level.block;

public class SculkBlock {
}
