// Stand-in for the host's BarrelBlock.
package net.minecraft.world.level.block;

public class BarrelBlock {
}
