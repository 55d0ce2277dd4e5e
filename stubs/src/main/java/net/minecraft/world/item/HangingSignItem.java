// Stand-in for the host's HangingSignItem: a ceiling and wall hanging sign pair.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends SignItem {
    public HangingSignItem(Block ceiling, Block wall, Properties properties) { super(properties, ceiling, wall); }
}
