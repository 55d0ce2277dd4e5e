// Stand-in for the host's TrimPattern: an armor trim pattern (only its key is used).
package net.minecraft.world.item.armortrim;

public record TrimPattern(String name) {
}
