// Stand-in for the host's ContextAwarePredicate.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
