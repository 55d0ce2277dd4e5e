// Stand-in for the host's FlowerPotBlock.
package net.minecraft.world.level.block;

public class FlowerPotBlock {
}
