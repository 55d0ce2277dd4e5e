// Stand-in for the host's BlockSetType.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
}
