// Stand-in for the host's Arrow.
package net.minecraft.world.entity.projectile;

public class Arrow {
}
