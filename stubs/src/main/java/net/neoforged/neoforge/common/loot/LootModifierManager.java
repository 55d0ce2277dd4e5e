// Stand-in for the host's LootModifierManager: the global loot modifiers the loaded data packs list (data/neoforge/loot_modifiers/global_loot_modifiers.json).
package net.neoforged.neoforge.common.loot;

import java.util.List;

public final class LootModifierManager {
    private static volatile List<IGlobalLootModifier> modifiers = List.of();

    private LootModifierManager() {
    }

    public static List<IGlobalLootModifier> getAllLootMods() { return modifiers; }

    public static void setLootMods(List<IGlobalLootModifier> loaded) { modifiers = List.copyOf(loaded); }
}
