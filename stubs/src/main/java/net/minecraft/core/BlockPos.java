// Stand-in for the host's BlockPos.
package net.minecraft.core;

public class BlockPos {
}
