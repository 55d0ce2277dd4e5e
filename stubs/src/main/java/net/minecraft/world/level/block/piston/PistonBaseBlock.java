// Stand-in for the host's PistonBaseBlock.
package net.minecraft.world.level.block.piston;

public class PistonBaseBlock {
}
