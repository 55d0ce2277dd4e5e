// Stand-in for the host's LayeredCauldronBlock.
package net.minecraft.world.level.block;

public class LayeredCauldronBlock {
}
