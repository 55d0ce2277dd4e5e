// Stand-in for the host's InteractionResultHolder.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
