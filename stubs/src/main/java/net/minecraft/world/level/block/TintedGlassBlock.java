// Stand-in for the host's TintedGlassBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TintedGlassBlock extends TransparentBlock {
    public TintedGlassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
