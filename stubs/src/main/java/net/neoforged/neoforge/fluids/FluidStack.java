// Stand-in for the host's FluidStack: an amount of a fluid (the mod's recipes use none).
package net.neoforged.neoforge.fluids;

import net.minecraft.network.chat.Component;

public final class FluidStack {
    private final String fluid;
    private final int amount;

    public FluidStack(String fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public int getAmount() { return amount; }

    public Component getDisplayName() { return Component.literal(fluid); }
}
