// Stand-in for the host's AABB.
package net.minecraft.world.phys;

public class AABB {
}
