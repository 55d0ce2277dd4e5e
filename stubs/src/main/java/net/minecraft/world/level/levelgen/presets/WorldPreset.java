// Stand-in for the host's WorldPreset.
package net.minecraft.world.level.levelgen.presets;

public class WorldPreset {
}
