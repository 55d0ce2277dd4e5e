/*
 * Generates block loot tables during data generation, covering every entry in ModBlocks.BLOCKS.
 * Simple blocks drop themselves, and the corrupted ores use a silk-touch split that drops the ore
 * block or a fortune-boosted random count of an item. The death ore drops three separate items,
 * and the crop drops depend on a maturity condition. The base provider checks that every known
 * block got a table.
 */
package net.renlatra.easycreate.datagen.loot;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.block.custom.EcreateCropBlock;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.ThemedItems;

public class ModBlockLootTables extends BlockLootSubProvider {
    /**
     * The empty set means no block is treated as explosion resistant, and all feature flags are
     * enabled.
     */
    public ModBlockLootTables(HolderLookup.Provider registries) {
        super(
                Set.of(),
                FeatureFlags.REGISTRY.allFlags(),
                registries
        );
    }

    @Override
    protected void generate() {
        dropSelf(ModBlocks.CORRUPTED_SIFTING_AGGREGATE.get());
        dropSelf(ModBlocks.ECREATE_PORTAL_FRAME.get());
        // Each storage and building block registered in these lists gets a self-drop, so new
        // entries need no edits here.
        ModBlocks.STORAGE_BLOCKS.forEach(block -> dropSelf(block.get()));
        ModBlocks.BUILDING_BLOCKS.forEach(block -> dropSelf(block.get()));
        // The last argument is the top of the base count range, so this ore drops 1 to 3 raw iron
        // before Fortune.
        add(ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_IRON.get(), 3));
        add(ModBlocks.ECREATE_CORRUPTED_COPPER_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_COPPER_ORE.get(), ThemedItems.get("raw_copper"), 5));
        add(ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_GOLD.get(), 3));
        add(ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_DIAMOND.get(), 3));
        add(ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_EMERALD.get(), 3));
        add(ModBlocks.ECREATE_CORRUPTED_COAL_ORE.get(), oreDrops(ModBlocks.ECREATE_CORRUPTED_COAL_ORE.get(), ModItems.ECREATE_CORRUPTED_COAL.get(), 8));
        add(ModBlocks.DEATH_ORE.get(), deathOreDrops(ModBlocks.DEATH_ORE.get()));
        // The crop counts as mature only when its AGE property equals MAX_AGE.
        LootItemBlockStatePropertyCondition.Builder mature = LootItemBlockStatePropertyCondition
                .hasBlockStateProperties(ModBlocks.ECREATE_CROP.get())
                .setProperties(StatePropertiesPredicate.Builder.properties()
                        .hasProperty(EcreateCropBlock.AGE, EcreateCropBlock.MAX_AGE));
        // Uses the vanilla crop helper, with essence as the grown item and the seeds as the seed
        // item, gated by the maturity condition.
        add(ModBlocks.ECREATE_CROP.get(), createCropDrops(ModBlocks.ECREATE_CROP.get(), ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_SEEDS.get(), mature));
    }

    /**
     * Silk touch drops the block itself. Otherwise the item count is drawn uniformly from 1 to
     * maximum and then raised by the ore Fortune formula, so a maximum of 5 gives 1 to 5 copper
     * before the bonus. Explosion decay can also remove the drop when the block is blown up.
     */
    private LootTable.Builder oreDrops(Block block, Item item, int maximum) {
        return createSilkTouchDispatchTable(block, this.applyExplosionDecay(block,
                LootItem.lootTableItem(item)
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, maximum)))
                        .apply(ApplyBonusCount.addOreBonusCount(this.registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)))));
    }

    /**
     * With silk touch, the first pool drops the block and the item pools are all skipped.
     */
    private LootTable.Builder deathOreDrops(Block block) {
        LootTable.Builder result = LootTable.lootTable().withPool(LootPool.lootPool()
                .when(this.hasSilkTouch())
                .setRolls(ConstantValue.exactly(1.0F))
                .add(this.applyExplosionDecay(block, LootItem.lootTableItem(block))));
        // Each item gets its own one-roll pool, so a break without silk touch drops one of each
        // before Fortune, rather than one chosen at random.
        for (Item item : List.of(ModItems.EYE_OF_DEATH.get(), ModItems.TEAR_OF_DEATH.get(), ModItems.TIME_OF_DEATH.get())) {
            result.withPool(LootPool.lootPool()
                    .when(this.doesNotHaveSilkTouch())
                    .setRolls(ConstantValue.exactly(1.0F))
                    .add(this.applyExplosionDecay(block, LootItem.lootTableItem(item)
                            .apply(ApplyBonusCount.addOreBonusCount(this.registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE))))));
        }
        return result;
    }
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Every block registered in ModBlocks.BLOCKS must get a table in generate, or the base
        // provider's check fails.
        return ModBlocks.BLOCKS.getEntries().stream().map(holder -> (Block) holder.get())::iterator;
    }
}
