// Stand-in for the host's BlockAndTintGetter: a block getter the client tints and lights from.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
