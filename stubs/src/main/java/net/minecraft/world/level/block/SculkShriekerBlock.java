// Stand-in for the host's SculkShriekerBlock.
package net.minecraft.world.level.block;

public class SculkShriekerBlock {
}
