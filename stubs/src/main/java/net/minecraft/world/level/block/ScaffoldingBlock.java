// Stand-in for the host's ScaffoldingBlock.
package net.minecraft.world.level.block;

public class ScaffoldingBlock {
}
