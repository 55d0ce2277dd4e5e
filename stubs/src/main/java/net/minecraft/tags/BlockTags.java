// Stand-in for the host's BlockTags: the vanilla block tag keys the mod and the stand-in name (members come from data packs).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only these block tags are declared here, far fewer than in Minecraft's class, so code naming any
 * other vanilla block tag compiles against Minecraft but not against the stub.
 */
public final class BlockTags {
    public static final TagKey<Block> CROPS = key("crops");
    public static final TagKey<Block> INCORRECT_FOR_DIAMOND_TOOL = key("incorrect_for_diamond_tool");
    public static final TagKey<Block> INCORRECT_FOR_GOLD_TOOL = key("incorrect_for_gold_tool");
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = key("incorrect_for_iron_tool");
    public static final TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = key("incorrect_for_netherite_tool");
    public static final TagKey<Block> INCORRECT_FOR_STONE_TOOL = key("incorrect_for_stone_tool");
    public static final TagKey<Block> INCORRECT_FOR_WOODEN_TOOL = key("incorrect_for_wooden_tool");
    public static final TagKey<Block> LEAVES = key("leaves");
    public static final TagKey<Block> MINEABLE_WITH_AXE = key("mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_HOE = key("mineable/hoe");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = key("mineable/pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = key("mineable/shovel");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = key("needs_diamond_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = key("needs_iron_tool");
    public static final TagKey<Block> STONE_BRICKS = key("stone_bricks");
    public static final TagKey<Block> SWORD_EFFICIENT = key("sword_efficient");
    public static final TagKey<Block> WOOL = key("wool");

    private BlockTags() {
    }

    private static TagKey<Block> key(String name) { return create(ResourceLocation.withDefaultNamespace(name)); }

    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(Registries.BLOCK, id); }
}
