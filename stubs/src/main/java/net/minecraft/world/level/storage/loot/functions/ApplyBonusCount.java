// Stand-in for the host's ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

public class ApplyBonusCount {
}
