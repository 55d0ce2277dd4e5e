// Stand-in for the host's StairBlock.
package net.minecraft.world.level.block;

public class StairBlock {
}
