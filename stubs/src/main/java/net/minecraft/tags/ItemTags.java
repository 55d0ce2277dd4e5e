// Stand-in for the host's ItemTags: the vanilla item tag keys the mod and the stand-in name (members come from data packs).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> PLANKS = key("planks");
    public static final TagKey<Item> STONE_TOOL_MATERIALS = key("stone_tool_materials");

    private ItemTags() {
    }

    private static TagKey<Item> key(String name) { return create(ResourceLocation.withDefaultNamespace(name)); }

    public static TagKey<Item> create(ResourceLocation id) { return TagKey.create(Registries.ITEM, id); }
}
