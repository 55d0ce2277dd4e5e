// Stand-in for the host's SignItem: a standing and wall sign pair.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Properties properties, Block standing, Block wall) { super(standing, wall, properties, Direction.DOWN); }
}
