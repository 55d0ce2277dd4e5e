// Stand-in for the host's HolderOwner: the registry a holder or holder set belongs to.
package net.minecraft.core;

public interface HolderOwner<T> {
    default boolean canSerializeIn(HolderOwner<T> other) { return other == this; }
}
