// Stand-in for the host's BannerPatternTags.
package net.minecraft.tags;

public class BannerPatternTags {
}
