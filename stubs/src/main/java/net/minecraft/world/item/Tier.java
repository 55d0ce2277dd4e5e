// Stand-in for the host's Tier: a tool material's durability, speed, damage bonus, enchantability, repair item and harvest limit.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public interface Tier {
    int getUses();

    float getSpeed();

    float getAttackDamageBonus();

    TagKey<Block> getIncorrectBlocksForDrops();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();

    /** Blocks the tier cannot harvest drop nothing; the tool's own blocks mine at the tier's speed and drop. */
    default Tool createToolProperties(TagKey<Block> mineable) {
        return new Tool(List.of(Tool.Rule.deniesDrops(getIncorrectBlocksForDrops()), Tool.Rule.minesAndDrops(mineable, getSpeed())), 1.0F, 1);
    }
}
