// Stand-in for the host's WorldPresets.
package net.minecraft.world.level.levelgen.presets;

public class WorldPresets {
}
