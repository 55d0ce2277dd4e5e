// Stand-in for the host's WallBlock.
package net.minecraft.world.level.block;

public class WallBlock {
}
