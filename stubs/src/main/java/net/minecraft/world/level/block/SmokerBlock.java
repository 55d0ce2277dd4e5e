// Stand-in for the host's SmokerBlock.
package net.minecraft.world.level.block;

public class SmokerBlock {
}
