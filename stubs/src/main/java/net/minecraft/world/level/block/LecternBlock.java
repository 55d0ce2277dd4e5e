// Stand-in for the host's LecternBlock.
package net.minecraft.world.level.block;

public class LecternBlock {
}
