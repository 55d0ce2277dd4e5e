// Stand-in for the host's Fluid: a fluid kind (empty, water or lava) and its source state.
package net.minecraft.world.level.material;

public class Fluid {
    private final String name;
    private final FluidState defaultState;

    Fluid(String name) {
        this.name = name;
        this.defaultState = new FluidState(this);
    }

    public FluidState defaultFluidState() { return defaultState; }

    /** The fluid's id path ("empty", "water", "lava"), which is also the name of the vanilla tag that holds it. */
    public String name() { return name; }

    @Override public String toString() { return "minecraft:" + name; }
}
