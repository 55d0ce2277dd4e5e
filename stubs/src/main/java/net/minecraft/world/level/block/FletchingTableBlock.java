// Stand-in for the host's FletchingTableBlock.
package net.minecraft.world.level.block;

public class FletchingTableBlock {
}
