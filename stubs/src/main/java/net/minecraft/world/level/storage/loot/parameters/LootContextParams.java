// Stand-in for the host's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
