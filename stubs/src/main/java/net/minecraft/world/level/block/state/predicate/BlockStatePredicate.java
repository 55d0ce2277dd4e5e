// Stand-in for the host's BlockStatePredicate.
package net.minecraft.world.level.block.state.predicate;

public class BlockStatePredicate {
}
