// Stand-in for the host's BlockAndTintGetter.
package net.minecraft.world.level;

public class BlockAndTintGetter {
}
