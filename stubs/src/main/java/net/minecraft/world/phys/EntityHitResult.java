// Stand-in for the host's EntityHitResult.
package net.minecraft.world.phys;

public class EntityHitResult {
}
