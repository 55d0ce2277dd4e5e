// Stand-in for the host's StatePropertiesPredicate.
package net.minecraft.advancements.critereon;

public class StatePropertiesPredicate {
}
