// Stand-in for the host's NbtPredicate.
package net.minecraft.advancements.critereon;

public class NbtPredicate {
}
