// Stand-in for the host's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

public class UniformGenerator {
}
