// Stand-in for the host's BannerPatternLayers: the pattern layers on a banner or shield.
package net.minecraft.world.level.block.entity;

import java.util.List;

public record BannerPatternLayers(List<BannerPattern> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());
}
