// Stand-in for the host's Criterion.
package net.minecraft.advancements;

public class Criterion<T> {
}
