// Stand-in for the host's WorldOptions: a world's seed and whether structures and the bonus chest generate.
package net.minecraft.world.level.levelgen;

public record WorldOptions(long seed, boolean generateStructures, boolean generateBonusChest) {
}
