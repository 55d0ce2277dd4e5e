// Stand-in for the host's PistonMovingBlockEntity.
package net.minecraft.world.level.block.piston;

public class PistonMovingBlockEntity {
}
