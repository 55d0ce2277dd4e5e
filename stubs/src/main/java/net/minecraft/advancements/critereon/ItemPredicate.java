// Stand-in for the host's ItemPredicate.
package net.minecraft.advancements.critereon;

public class ItemPredicate {
}
