// Stand-in for the host's Instrument: a goat horn sound (only its key and tags are used).
package net.minecraft.world.item;

public record Instrument(String name) {
}
