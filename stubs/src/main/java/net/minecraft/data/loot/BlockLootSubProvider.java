// Stand-in for the host's BlockLootSubProvider: the block loot table helpers (drop self, silk-touch dispatch, ore and crop drops) and the check that every known block has a table.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    /**
     * Returns no blocks here, while the game's provider returns every registered block. A subclass
     * that adds tables without overriding this fails generate with the non-blocks error, because
     * no table key is ever marked known.
     */
    protected Iterable<Block> getKnownBlocks() { return java.util.List.of(); }

    // Every known block with a loot table needs one here, and no table may be made for anything else.
    @Override public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Set<ResourceKey<LootTable>> known = new java.util.HashSet<>();
        // Blocks are taken whether or not enabledFeatures enables them. The game's provider skips
        // blocks whose feature is disabled, but here such a block still needs a table.
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = block.getLootTable();
            if (key == BuiltInLootTables.EMPTY || !known.add(key)) continue;
            LootTable.Builder table = map.get(key);
            if (table == null) throw new IllegalStateException("Missing loottable '" + key.location() + "' for '" + block + "'");
            output.accept(key, table);
        }
        for (ResourceKey<LootTable> key : map.keySet()) if (!known.contains(key)) throw new IllegalStateException("Created block loot tables for non-blocks: " + key.location());
    }

    protected void add(Block block, LootTable.Builder table) { map.put(block.getLootTable(), table); }

    protected void dropSelf(Block block) { add(block, createSingleItemTable(block)); }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    // Each item of the stack is lost to an explosion with a chance (never for explosion-resistant blocks).
    protected <T extends LootPoolEntryContainer.Builder> T applyExplosionDecay(ItemLike item, T builder) {
        if (!explosionResistant.contains(item.asItem())) builder.apply(LootItemFunction.of("minecraft:explosion_decay", new JsonObject()));
        return builder;
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        LootPool.Builder pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1F)).add(LootItem.lootTableItem(item));
        if (!explosionResistant.contains(item.asItem())) pool.when(LootItemCondition.of(condition("minecraft:survives_explosion")));
        return LootTable.lootTable().withPool(pool);
    }

    protected LootItemCondition.Builder hasSilkTouch() {
        JsonObject json = condition("minecraft:match_tool");
        json.add("predicate", ItemPredicate.Builder.item().withEnchantment(Enchantments.SILK_TOUCH.location(), 1).build().json());
        return LootItemCondition.of(json);
    }

    protected LootItemCondition.Builder doesNotHaveSilkTouch() { return hasSilkTouch().invert(); }

    // With silk touch the block itself, otherwise the given entry.
    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootPoolEntryContainer.Builder otherwise) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1F))
                .add(LootItem.lootTableItem(block).when(hasSilkTouch()).otherwise(otherwise)));
    }

    // Grown: the crop item, and seeds with a Fortune-raised binomial bonus; not grown: the seeds only.
    protected LootTable.Builder createCropDrops(Block crop, Item grown, Item seeds, LootItemCondition.Builder grownCondition) {
        return applyExplosionDecay(crop, LootTable.lootTable()
                .withPool(LootPool.lootPool().add(LootItem.lootTableItem(grown).when(grownCondition).otherwise(LootItem.lootTableItem(seeds))))
                .withPool(LootPool.lootPool().when(grownCondition).add(LootItem.lootTableItem(seeds)
                        .apply(ApplyBonusCount.addBonusBinomialDistributionCount(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE), 0.5714286F, 3)))));
    }

    private LootTable.Builder applyExplosionDecay(ItemLike item, LootTable.Builder table) {
        if (!explosionResistant.contains(item.asItem())) table.apply(LootItemFunction.of("minecraft:explosion_decay", new JsonObject()));
        return table;
    }
}
