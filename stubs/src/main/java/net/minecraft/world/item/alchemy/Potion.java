// Stand-in for the host's Potion: a named potion kind (its effects are not modelled).
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
