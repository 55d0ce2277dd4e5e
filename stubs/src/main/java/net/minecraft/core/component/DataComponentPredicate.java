// Stand-in for the host's DataComponentPredicate: the components a trade cost requires (none modelled).
package net.minecraft.core.component;

public final class DataComponentPredicate {
    public static final DataComponentPredicate EMPTY = new DataComponentPredicate();

    private DataComponentPredicate() {
    }
}
