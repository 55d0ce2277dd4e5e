package net.renlatra.easycreate.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.theme.ThemedTagData;
import net.renlatra.easycreate.util.ModTags;

import org.jetbrains.annotations.Nullable;

/**
 * Block tags for the "easycreate" namespace. Every block in BLOCKS is pickaxe-mineable except the
 * crop, the portal and the shovel-mined sifting aggregate, so a new block gets pickaxe by default.
 */
public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * Constructor for block tag generator.
     * @param output Pack output for writing files
     * @param lookup Registry lookup provider
     * @param helper Existing file helper
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, @Nullable ExistingFileHelper helper) {
        // The mod id here sets the namespace of the generated tag files.
        super(output, lookup, "easycreate", helper);
    }

    /**
     * Generates all block tags for the mod.
     * Categorizes blocks by mining requirements and special tool needs.
     * @param provider Registry lookup provider
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Shovel-mineable blocks
        tag(BlockTags.MINEABLE_WITH_SHOVEL).add(ModBlocks.CORRUPTED_SIFTING_AGGREGATE.get());

        // Pickaxe-mineable blocks (excluding special cases)
        ModBlocks.BLOCKS.getEntries().stream()
                .filter(block -> block != ModBlocks.ECREATE_CROP
                        && block != ModBlocks.ECREATE_PORTAL
                        && block != ModBlocks.CORRUPTED_SIFTING_AGGREGATE)
                .forEach(block -> tag(BlockTags.MINEABLE_WITH_PICKAXE).add(block.get()));

        // Iron tool required blocks
        ModBlocks.STORAGE_BLOCKS.forEach(b -> tag(BlockTags.NEEDS_IRON_TOOL).add(b.get()));
        // Coal ore needs iron, one tier below the other corrupted ores.
        tag(BlockTags.NEEDS_IRON_TOOL).add(ModBlocks.ECREATE_CORRUPTED_COAL_ORE.get());

        // Diamond tool required blocks
        tag(BlockTags.NEEDS_DIAMOND_TOOL).add(
                ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(),
                ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get(),
                ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get(),
                ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get(),
                ModBlocks.DEATH_ORE.get());
        // The portal frame is also pickaxe-mineable through the stream above, so this sets its
        // tier.
        tag(BlockTags.NEEDS_DIAMOND_TOOL).add(ModBlocks.ECREATE_PORTAL_FRAME.get());

        // Custom ECreate tool requirements
        tag(ModTags.Blocks.NEEDS_ECREATE_TOOL).add(
                ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get(),
                ModBlocks.ECREATE_CRYSTAL_BLOCK.get());

        // Block incorrect tool tiers for ECreate tool blocks
        List<TagKey<Block>> incorrect = List.of(
                BlockTags.INCORRECT_FOR_WOODEN_TOOL,
                BlockTags.INCORRECT_FOR_STONE_TOOL,
                BlockTags.INCORRECT_FOR_GOLD_TOOL,
                BlockTags.INCORRECT_FOR_IRON_TOOL,
                BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
                BlockTags.INCORRECT_FOR_NETHERITE_TOOL);
        // Putting the ECreate-tool blocks into every vanilla incorrect_for tag means no vanilla
        // tier, netherite included, can harvest them. Only a tier whose incorrect tag leaves them
        // out can.
        incorrect.forEach(tag -> tag(tag).addTag(ModTags.Blocks.NEEDS_ECREATE_TOOL));
        // Registered with no entries so that an empty easycreate:incorrect_for_ecreate_tool tag
        // file is still written for a tool tier to reference.
        tag(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "incorrect_for_ecreate_tool")));

        // Crop tag
        tag(BlockTags.CROPS).add(ModBlocks.ECREATE_CROP.get());

        // Theme-specific tags
        ThemedTagData.read("blocks").forEach((tag, blocks) -> {
            var builder = tag(BlockTags.create(tag));
            // An id missing from the block registry resolves to the registry default, air, and is
            // added as such.
            blocks.forEach(id -> builder.add(BuiltInRegistries.BLOCK.get(id)));
        });

        // Corrupted stone bricks count as stone bricks
        tag(BlockTags.STONE_BRICKS).add(
                ModBlocks.CORRUPTED_STONE_BRICKS.get(),
                ModBlocks.CHISELED_CORRUPTED_BRICKS.get());
    }
}
