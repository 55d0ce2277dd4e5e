// Stand-in for the host's ColoredFallingBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ColoredFallingBlock extends Block {
    public ColoredFallingBlock(ColorRGBA dustColor, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
