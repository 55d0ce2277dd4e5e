// Stand-in for the host's StandingAndWallBlockItem.
package net.minecraft.world.item;

public class StandingAndWallBlockItem {
}
