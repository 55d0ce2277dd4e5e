// Stand-in for the host's ColorRGBA: a packed colour (the dust colour of falling blocks).
package net.minecraft.util;

public record ColorRGBA(int rgba) {
}
