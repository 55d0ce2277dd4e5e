// Stand-in for the host's LootModifier.
package net.neoforged.neoforge.common.loot;

public class LootModifier {
}
