/*
 * Queues, for a run of vanilla blocks, a lambda that builds a themed copy of each one. Each copy
 * is keyed by an id and by the vanilla block it mirrors. register() only hands these lambdas to
 * ThemedBlocks.add. The ofFullCopy and ThemeHooks.themedBlock calls inside a lambda run only when
 * ThemedBlocks invokes it, not when register() runs. Each copy takes all properties of its vanilla
 * source, and any block that needs another block asks for the themed one, so the call order below
 * follows the dependencies between entries.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.CauldronBlock;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.DragonEggBlock;
import net.minecraft.world.level.block.EnchantingTableBlock;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.InfestedBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LavaCauldronBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.MyceliumBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.PumpkinBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Themed counterparts of the vanilla blocks bamboo_trapdoor to cocoa, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories6 extends ThemedFactorySupport {
    /**
     * Some lambdas here ask for themed stone, cobblestone and bricks, which this method never
     * adds. Those must therefore already have been added by an earlier factory class before these
     * lambdas run.
     */
    static void register() {
        // The set type is a constructor argument, not part of the copied properties, so it must be
        // passed again; it supplies the trapdoor's sounds and whether a hand can open it.
        ThemedBlocks.add("bamboo_trapdoor", Blocks.BAMBOO_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.BAMBOO, ofFullCopy(Blocks.BAMBOO_TRAPDOOR)));
        // Stone bricks and mud bricks are added ahead of their infested and stair variants further
        // down, which look them up through ThemeHooks.themedBlock.
        ThemedBlocks.add("stone_bricks", Blocks.STONE_BRICKS, () -> new Block(ofFullCopy(Blocks.STONE_BRICKS)));
        ThemedBlocks.add("mossy_stone_bricks", Blocks.MOSSY_STONE_BRICKS, () -> new Block(ofFullCopy(Blocks.MOSSY_STONE_BRICKS)));
        ThemedBlocks.add("cracked_stone_bricks", Blocks.CRACKED_STONE_BRICKS, () -> new Block(ofFullCopy(Blocks.CRACKED_STONE_BRICKS)));
        ThemedBlocks.add("chiseled_stone_bricks", Blocks.CHISELED_STONE_BRICKS, () -> new Block(ofFullCopy(Blocks.CHISELED_STONE_BRICKS)));
        ThemedBlocks.add("packed_mud", Blocks.PACKED_MUD, () -> new Block(ofFullCopy(Blocks.PACKED_MUD)));
        ThemedBlocks.add("mud_bricks", Blocks.MUD_BRICKS, () -> new Block(ofFullCopy(Blocks.MUD_BRICKS)));
        // The host block passed in is the themed stone rather than vanilla stone, so swaps between
        // the host and infested forms stay within the themed blocks.
        ThemedBlocks.add("infested_stone", Blocks.INFESTED_STONE, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.STONE), ofFullCopy(Blocks.INFESTED_STONE)));
        ThemedBlocks.add("infested_cobblestone", Blocks.INFESTED_COBBLESTONE, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.COBBLESTONE), ofFullCopy(Blocks.INFESTED_COBBLESTONE)));
        // This host is added earlier in this same method, so the line must stay below
        // stone_bricks; the other infested brick variants follow the same pattern with their own
        // host.
        ThemedBlocks.add("infested_stone_bricks", Blocks.INFESTED_STONE_BRICKS, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.STONE_BRICKS), ofFullCopy(Blocks.INFESTED_STONE_BRICKS)));
        ThemedBlocks.add("infested_mossy_stone_bricks", Blocks.INFESTED_MOSSY_STONE_BRICKS, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.MOSSY_STONE_BRICKS), ofFullCopy(Blocks.INFESTED_MOSSY_STONE_BRICKS)));
        ThemedBlocks.add("infested_cracked_stone_bricks", Blocks.INFESTED_CRACKED_STONE_BRICKS, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.CRACKED_STONE_BRICKS), ofFullCopy(Blocks.INFESTED_CRACKED_STONE_BRICKS)));
        ThemedBlocks.add("infested_chiseled_stone_bricks", Blocks.INFESTED_CHISELED_STONE_BRICKS, () -> new InfestedBlock(ThemeHooks.themedBlock(Blocks.CHISELED_STONE_BRICKS), ofFullCopy(Blocks.INFESTED_CHISELED_STONE_BRICKS)));
        ThemedBlocks.add("brown_mushroom_block", Blocks.BROWN_MUSHROOM_BLOCK, () -> new HugeMushroomBlock(ofFullCopy(Blocks.BROWN_MUSHROOM_BLOCK)));
        ThemedBlocks.add("red_mushroom_block", Blocks.RED_MUSHROOM_BLOCK, () -> new HugeMushroomBlock(ofFullCopy(Blocks.RED_MUSHROOM_BLOCK)));
        ThemedBlocks.add("mushroom_stem", Blocks.MUSHROOM_STEM, () -> new HugeMushroomBlock(ofFullCopy(Blocks.MUSHROOM_STEM)));
        ThemedBlocks.add("iron_bars", Blocks.IRON_BARS, () -> new IronBarsBlock(ofFullCopy(Blocks.IRON_BARS)));
        ThemedBlocks.add("chain", Blocks.CHAIN, () -> new ChainBlock(ofFullCopy(Blocks.CHAIN)));
        // As in vanilla, the plain glass pane uses IronBarsBlock, which gives the pane shape that
        // connects to its neighbours; its glass sound and look come from the copied properties.
        ThemedBlocks.add("glass_pane", Blocks.GLASS_PANE, () -> new IronBarsBlock(ofFullCopy(Blocks.GLASS_PANE)));
        ThemedBlocks.add("pumpkin", Blocks.PUMPKIN, () -> new PumpkinBlock(ofFullCopy(Blocks.PUMPKIN)));
        ThemedBlocks.add("melon", Blocks.MELON, () -> new Block(ofFullCopy(Blocks.MELON)));
        // The three keys name, in order, the full stem block, the fruit block and the seed item,
        // all under the easycreate namespace with the ecreate_ prefix. They are plain identifiers
        // resolved later, so they must match the ids that the themed stem, pumpkin and item are
        // registered under; nothing here checks that they do.
        ThemedBlocks.add("attached_pumpkin_stem", Blocks.ATTACHED_PUMPKIN_STEM, () -> new AttachedStemBlock(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_pumpkin_stem")), ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_pumpkin")), ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_pumpkin_stem")), ofFullCopy(Blocks.ATTACHED_PUMPKIN_STEM)));
        ThemedBlocks.add("attached_melon_stem", Blocks.ATTACHED_MELON_STEM, () -> new AttachedStemBlock(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_melon_stem")), ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_melon")), ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_melon_stem")), ofFullCopy(Blocks.ATTACHED_MELON_STEM)));
        // StemBlock takes the fruit, then the attached stem, then the seed item. Because these are
        // keys and not block instances, the stem and the attached stem can name each other even
        // though one of them is constructed first.
        ThemedBlocks.add("pumpkin_stem", Blocks.PUMPKIN_STEM, () -> new StemBlock(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_pumpkin")), ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_attached_pumpkin_stem")), ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_pumpkin_stem")), ofFullCopy(Blocks.PUMPKIN_STEM)));
        ThemedBlocks.add("melon_stem", Blocks.MELON_STEM, () -> new StemBlock(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_melon")), ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_attached_melon_stem")), ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_melon_stem")), ofFullCopy(Blocks.MELON_STEM)));
        ThemedBlocks.add("vine", Blocks.VINE, () -> new VineBlock(ofFullCopy(Blocks.VINE)));
        ThemedBlocks.add("glow_lichen", Blocks.GLOW_LICHEN, () -> new GlowLichenBlock(ofFullCopy(Blocks.GLOW_LICHEN)));
        // WoodType.OAK is another constructor argument that the copied properties do not carry;
        // the gate takes its open and close sounds from it.
        ThemedBlocks.add("oak_fence_gate", Blocks.OAK_FENCE_GATE, () -> new FenceGateBlock(WoodType.OAK, ofFullCopy(Blocks.OAK_FENCE_GATE)));
        // legacyStair is inherited from ThemedFactorySupport and receives the themed base block.
        // Bricks come from an earlier factory class, while the stone brick and mud brick bases are
        // added above in this method.
        ThemedBlocks.add("brick_stairs", Blocks.BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.BRICKS)));
        ThemedBlocks.add("stone_brick_stairs", Blocks.STONE_BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.STONE_BRICKS)));
        ThemedBlocks.add("mud_brick_stairs", Blocks.MUD_BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.MUD_BRICKS)));
        ThemedBlocks.add("mycelium", Blocks.MYCELIUM, () -> new MyceliumBlock(ofFullCopy(Blocks.MYCELIUM)));
        ThemedBlocks.add("lily_pad", Blocks.LILY_PAD, () -> new WaterlilyBlock(ofFullCopy(Blocks.LILY_PAD)));
        ThemedBlocks.add("nether_bricks", Blocks.NETHER_BRICKS, () -> new Block(ofFullCopy(Blocks.NETHER_BRICKS)));
        ThemedBlocks.add("nether_brick_fence", Blocks.NETHER_BRICK_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.NETHER_BRICK_FENCE)));
        // Kept directly after nether_bricks so that the themed base is already added when this
        // lambda asks for it.
        ThemedBlocks.add("nether_brick_stairs", Blocks.NETHER_BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.NETHER_BRICKS)));
        ThemedBlocks.add("nether_wart", Blocks.NETHER_WART, () -> new NetherWartBlock(ofFullCopy(Blocks.NETHER_WART)));
        ThemedBlocks.add("enchanting_table", Blocks.ENCHANTING_TABLE, () -> new EnchantingTableBlock(ofFullCopy(Blocks.ENCHANTING_TABLE)));
        ThemedBlocks.add("brewing_stand", Blocks.BREWING_STAND, () -> new BrewingStandBlock(ofFullCopy(Blocks.BREWING_STAND)));
        ThemedBlocks.add("cauldron", Blocks.CAULDRON, () -> new CauldronBlock(ofFullCopy(Blocks.CAULDRON)));
        // RAIN lets falling rain add water levels, and CauldronInteraction.WATER is the
        // item-interaction map for a water-filled cauldron; the powder snow entry below pairs SNOW
        // with its own map in the same way.
        ThemedBlocks.add("water_cauldron", Blocks.WATER_CAULDRON, () -> new LayeredCauldronBlock(Biome.Precipitation.RAIN, CauldronInteraction.WATER, ofFullCopy(Blocks.WATER_CAULDRON)));
        ThemedBlocks.add("lava_cauldron", Blocks.LAVA_CAULDRON, () -> new LavaCauldronBlock(ofFullCopy(Blocks.LAVA_CAULDRON)));
        ThemedBlocks.add("powder_snow_cauldron", Blocks.POWDER_SNOW_CAULDRON, () -> new LayeredCauldronBlock(Biome.Precipitation.SNOW, CauldronInteraction.POWDER_SNOW, ofFullCopy(Blocks.POWDER_SNOW_CAULDRON)));
        ThemedBlocks.add("end_portal_frame", Blocks.END_PORTAL_FRAME, () -> new EndPortalFrameBlock(ofFullCopy(Blocks.END_PORTAL_FRAME)));
        ThemedBlocks.add("end_stone", Blocks.END_STONE, () -> new Block(ofFullCopy(Blocks.END_STONE)));
        ThemedBlocks.add("dragon_egg", Blocks.DRAGON_EGG, () -> new DragonEggBlock(ofFullCopy(Blocks.DRAGON_EGG)));
        // The light level, which depends on the LIT state, travels with the copied properties, so
        // the themed lamp lights up like the vanilla one when powered.
        ThemedBlocks.add("redstone_lamp", Blocks.REDSTONE_LAMP, () -> new RedstoneLampBlock(ofFullCopy(Blocks.REDSTONE_LAMP)));
        ThemedBlocks.add("cocoa", Blocks.COCOA, () -> new CocoaBlock(ofFullCopy(Blocks.COCOA)));
    }
}
