// Stand-in for the host's FlowingFluid: a fluid that flows (water, lava).
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    FlowingFluid(String name) { super(name); }
}
