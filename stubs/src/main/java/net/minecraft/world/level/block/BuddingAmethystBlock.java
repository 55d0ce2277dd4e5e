// Stand-in for the host's BuddingAmethystBlock.
package net.minecraft.world.level.block;

public class BuddingAmethystBlock {
}
