// Stand-in for the host's CriterionTriggerInstance: the conditions of one criterion, with the player it must fit.
package net.minecraft.advancements;

import java.util.Optional;
import net.minecraft.advancements.critereon.ContextAwarePredicate;

public interface CriterionTriggerInstance {
    Optional<ContextAwarePredicate> player();
}
