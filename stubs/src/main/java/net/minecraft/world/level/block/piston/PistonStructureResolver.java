// Stand-in for the host's PistonStructureResolver.
package net.minecraft.world.level.block.piston;

public class PistonStructureResolver {
}
