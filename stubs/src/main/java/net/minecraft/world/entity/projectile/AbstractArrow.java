// Stand-in for the host's AbstractArrow.
package net.minecraft.world.entity.projectile;

public class AbstractArrow {
}
