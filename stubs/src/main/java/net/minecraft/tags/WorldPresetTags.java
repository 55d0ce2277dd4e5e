// Stand-in for the host's WorldPresetTags.
package net.minecraft.tags;

public class WorldPresetTags {
}
