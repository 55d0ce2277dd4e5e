// Stand-in for the host's EntityPredicate.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
}
