// Stand-in for the host's PlayerAdvancements: one player's progress on every advancement; criteria are awarded by triggers or directly.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private final ServerAdvancementManager manager;
    private ServerPlayer player;
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerAdvancementManager manager, ServerPlayer player) {
        this.manager = manager;
        this.player = player;
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        return progress.computeIfAbsent(advancement, a -> {
            AdvancementProgress created = new AdvancementProgress();
            created.update(a.value().requirements());
            return created;
        });
    }

    // Marks one criterion done; when that completes the advancement, gives its rewards.
    public boolean award(AdvancementHolder advancement, String criterion) {
        AdvancementProgress state = getOrStartProgress(advancement);
        boolean wasDone = state.isDone();
        if (!state.grantProgress(criterion)) return false;
        if (!wasDone && state.isDone()) {
            advancement.value().rewards().grant(player);
        }
        return true;
    }

    // Progress is sent to the client when its tree is rebuilt; nothing is queued here.
    public void flushDirty(ServerPlayer player) {
    }

    // Awards every unfinished criterion of this trigger whose player conditions fit and whose own conditions pass.
    @SuppressWarnings("unchecked")
    public <T extends CriterionTriggerInstance> void trigger(CriterionTrigger<T> trigger, ServerPlayer player, Predicate<T> test) {
        for (AdvancementHolder advancement : manager.getAllAdvancements()) {
            if (getOrStartProgress(advancement).isDone()) continue;
            for (Map.Entry<String, Criterion<?>> entry : advancement.value().criteria().entrySet()) {
                if (entry.getValue().trigger() != trigger) continue;
                T instance = (T) entry.getValue().triggerInstance();
                if (instance.player().map(p -> p.matches(player)).orElse(true) && test.test(instance)) award(advancement, entry.getKey());
            }
        }
    }
}
