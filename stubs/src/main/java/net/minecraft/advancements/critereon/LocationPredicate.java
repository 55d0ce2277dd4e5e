// Stand-in for the host's LocationPredicate.
package net.minecraft.advancements.critereon;

public class LocationPredicate {
}
