// Stand-in for the host's SaplingBlock.
package net.minecraft.world.level.block;

public class SaplingBlock {
}
