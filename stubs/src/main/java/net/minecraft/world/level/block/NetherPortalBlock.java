// Stand-in for the host's NetherPortalBlock.
package net.minecraft.world.level.block;

public class NetherPortalBlock {
}
