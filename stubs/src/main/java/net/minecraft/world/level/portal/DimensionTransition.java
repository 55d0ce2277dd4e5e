// Stand-in for the host's DimensionTransition.
package net.minecraft.world.level.portal;

public class DimensionTransition {
}
