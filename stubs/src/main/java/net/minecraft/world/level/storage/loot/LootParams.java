// Stand-in for the host's LootParams.
package net.minecraft.world.level.storage.loot;

public class LootParams {
}
