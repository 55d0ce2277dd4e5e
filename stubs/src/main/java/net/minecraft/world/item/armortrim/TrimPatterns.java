// Stand-in for the host's TrimPatterns.
package net.minecraft.world.item.armortrim;

public class TrimPatterns {
}
