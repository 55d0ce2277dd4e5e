// Stand-in for the host's LoomBlock.
package net.minecraft.world.level.block;

public class LoomBlock {
}
