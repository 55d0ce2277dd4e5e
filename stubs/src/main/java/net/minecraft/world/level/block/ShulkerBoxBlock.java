// Stand-in for the host's ShulkerBoxBlock.
package net.minecraft.world.level.block;

public class ShulkerBoxBlock {
}
