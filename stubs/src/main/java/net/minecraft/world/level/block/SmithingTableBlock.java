// Stand-in for the host's SmithingTableBlock.
package net.minecraft.world.level.block;

public class SmithingTableBlock {
}
