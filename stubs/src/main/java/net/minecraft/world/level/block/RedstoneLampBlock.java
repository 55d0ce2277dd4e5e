// Stand-in for the host's RedstoneLampBlock.
package net.minecraft.world.level.block;

public class RedstoneLampBlock {
}
