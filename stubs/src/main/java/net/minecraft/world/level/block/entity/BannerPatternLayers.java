// Stand-in for the host's BannerPatternLayers.
package net.minecraft.world.level.block.entity;

public class BannerPatternLayers {
}
