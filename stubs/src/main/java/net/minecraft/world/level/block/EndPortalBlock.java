// Stand-in for the host's EndPortalBlock.
package net.minecraft.world.level.block;

public class EndPortalBlock {
}
