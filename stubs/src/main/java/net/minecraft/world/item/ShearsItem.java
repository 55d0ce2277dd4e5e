// Stand-in for the host's ShearsItem: shears and their mining rules.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Blocks;

/**
 * This stub overrides neither mineBlock nor useOn, unlike the game's shears, which do.
 */
public class ShearsItem extends Item {
    public ShearsItem(Properties properties) { super(properties); }

    public static Tool createToolProperties() {
        return new Tool(List.of(Tool.Rule.minesAndDrops(List.of(Blocks.COBWEB), 15.0F), Tool.Rule.overrideSpeed(BlockTags.LEAVES, 15.0F),
                Tool.Rule.overrideSpeed(BlockTags.WOOL, 5.0F), Tool.Rule.overrideSpeed(List.of(Blocks.VINE, Blocks.GLOW_LICHEN), 2.0F)), 1.0F, 1);
    }
}
