// Stand-in for the host's SimpleCriterionTrigger: a trigger that, when fired for a player, completes the player's matching criteria.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    public interface SimpleInstance extends CriterionTriggerInstance {
    }

    protected void trigger(ServerPlayer player, Predicate<T> test) { player.getAdvancements().trigger(this, player, test); }
}
