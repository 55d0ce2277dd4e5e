// Stand-in for the host's BannerPattern: a banner pattern (only its registry key and tags are used).
package net.minecraft.world.level.block.entity;

public record BannerPattern(String name) {
}
