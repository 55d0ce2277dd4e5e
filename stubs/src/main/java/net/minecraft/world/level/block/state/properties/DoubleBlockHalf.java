// Stand-in for the host's DoubleBlockHalf.
package net.minecraft.world.level.block.state.properties;

public class DoubleBlockHalf {
}
