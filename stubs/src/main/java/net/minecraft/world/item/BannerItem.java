// Stand-in for the host's BannerItem: a standing and wall banner pair.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class BannerItem extends StandingAndWallBlockItem {
    public BannerItem(Block standing, Block wall, Properties properties) { super(standing, wall, properties, Direction.DOWN); }
}
