// Stand-in for the host's PotatoBlock.
package net.minecraft.world.level.block;

public class PotatoBlock {
}
