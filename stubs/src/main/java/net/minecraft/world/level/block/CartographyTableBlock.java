// Stand-in for the host's CartographyTableBlock.
package net.minecraft.world.level.block;

public class CartographyTableBlock {
}
