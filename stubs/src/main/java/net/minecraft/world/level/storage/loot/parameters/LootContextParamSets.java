// Stand-in for the host's LootContextParamSets: the kinds of loot roll.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public final class LootContextParamSets {
    public static final LootContextParamSet EMPTY = of("empty");
    public static final LootContextParamSet CHEST = of("chest");
    public static final LootContextParamSet FISHING = of("fishing");
    public static final LootContextParamSet ENTITY = of("entity");
    public static final LootContextParamSet ARCHAEOLOGY = of("archaeology");
    public static final LootContextParamSet GIFT = of("gift");
    public static final LootContextParamSet BLOCK = of("block");

    private LootContextParamSets() {
    }

    /**
     * Only a name here; the game's sets also list required and optional parameters.
     */
    private static LootContextParamSet of(String name) { return new LootContextParamSet(ResourceLocation.withDefaultNamespace(name)); }
}
