// Stand-in for the host's Fluids.
package net.minecraft.world.level.material;

public class Fluids {
}
