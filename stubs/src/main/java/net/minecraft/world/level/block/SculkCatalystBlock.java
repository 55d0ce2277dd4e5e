// Stand-in for the host's SculkCatalystBlock.
package net.minecraft.world.level.block;

public class SculkCatalystBlock {
}
