package net.renlatra.easycreate.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** The mod's own tag keys; their contents come from the generated tag files. */
public final class ModTags {
    public static final class Blocks {
        /** Blocks only the King tier harvests: the tag sits in every vanilla incorrect_for_* tag. */
        public static final TagKey<Block> NEEDS_ECREATE_TOOL = tag("needs_ecreate_tool");
        /** The King tier's incorrect-block tag, written empty so the tier harvests everything. */
        public static final TagKey<Block> INCORRECT_FOR_ECREATE_TOOL = tag("incorrect_for_ecreate_tool");

        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("easycreate", name));
        }

        private Blocks() {
        }
    }

    private ModTags() {
    }
}
