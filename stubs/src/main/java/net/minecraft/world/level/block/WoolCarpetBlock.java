// Stand-in for the host's WoolCarpetBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoolCarpetBlock extends CarpetBlock {
    public WoolCarpetBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
