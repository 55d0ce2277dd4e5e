// Stand-in for the host's CriterionTrigger: a kind of event that can complete criteria, with the codec of its conditions.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    Codec<T> codec();

    default Criterion<T> createCriterion(T instance) { return new Criterion<>(this, instance); }
}
