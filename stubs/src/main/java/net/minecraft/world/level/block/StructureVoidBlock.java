// Stand-in for the host's StructureVoidBlock: a block kind without state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StructureVoidBlock extends Block {
    public StructureVoidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
