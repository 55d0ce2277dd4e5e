// Stand-in for the host's CreativeModeTabs: the vanilla tabs the mod names (registered in vanilla order) and the rebuild of every tab's contents.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;

public final class CreativeModeTabs {
    // Vanilla fills these from its own item lists, which the stand-in does not carry: their contents come from mods' contents events.
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", "buildingBlocks", () -> Items.BRICKS);
    public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = register("colored_blocks", "coloredBlocks", () -> Items.CYAN_WOOL);
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", "natural", () -> Items.GRASS_BLOCK);
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", "functional", () -> Items.OAK_SIGN);
    public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = register("redstone_blocks", "redstone", () -> Items.REDSTONE);
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", "tools", () -> Items.DIAMOND_PICKAXE);
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", "combat", () -> Items.NETHERITE_SWORD);
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks", "foodAndDrink", () -> Items.GOLDEN_APPLE);
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", "ingredients", () -> Items.IRON_INGOT);
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs", "spawnEggs", () -> Items.PIG_SPAWN_EGG);

    private CreativeModeTabs() {
    }

    private static ResourceKey<CreativeModeTab> register(String id, String title, Supplier<Item> icon) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(id));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(),
                CreativeModeTab.builder().title(Component.translatable("itemGroup." + title)).icon(() -> new ItemStack(icon.get())).build());
        return key;
    }

    /** Rebuilds every registered tab's display items (the launcher calls this once the registries are filled). */
    public static boolean tryRebuildTabContents(FeatureFlagSet features, boolean hasPermissions, HolderLookup.Provider registries) {
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(features, hasPermissions, registries);
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(parameters));
        return true;
    }
}
