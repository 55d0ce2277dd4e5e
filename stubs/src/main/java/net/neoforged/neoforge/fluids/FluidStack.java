// Stand-in for the host's FluidStack.
package net.neoforged.neoforge.fluids;

public class FluidStack {
}
