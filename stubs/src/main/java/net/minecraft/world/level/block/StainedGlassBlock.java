// Stand-in for the host's StainedGlassBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassBlock extends TransparentBlock {
    public StainedGlassBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
