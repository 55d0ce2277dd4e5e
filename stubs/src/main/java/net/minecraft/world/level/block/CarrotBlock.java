// Stand-in for the host's CarrotBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CarrotBlock extends CropBlock {
    public CarrotBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override protected ItemLike getBaseSeedId() { return Items.CARROT; }
}
