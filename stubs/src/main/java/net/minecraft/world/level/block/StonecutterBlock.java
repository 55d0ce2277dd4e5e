// Stand-in for the host's StonecutterBlock.
package net.minecraft.world.level.block;

public class StonecutterBlock {
}
