// Stand-in for the host's AbstractMinecart.
package net.minecraft.world.entity.vehicle;

public class AbstractMinecart {
}
