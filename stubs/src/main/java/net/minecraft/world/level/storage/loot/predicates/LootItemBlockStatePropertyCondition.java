// Stand-in for the host's LootItemBlockStatePropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemBlockStatePropertyCondition {
}
