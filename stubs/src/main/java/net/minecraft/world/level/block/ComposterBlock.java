// Stand-in for the host's ComposterBlock.
package net.minecraft.world.level.block;

public class ComposterBlock {
}
