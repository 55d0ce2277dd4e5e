// Stand-in for the host's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

public class IGlobalLootModifier {
}
