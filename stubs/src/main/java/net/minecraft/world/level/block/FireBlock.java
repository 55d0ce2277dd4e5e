// Stand-in for the host's FireBlock.
package net.minecraft.world.level.block;

public class FireBlock {
}
