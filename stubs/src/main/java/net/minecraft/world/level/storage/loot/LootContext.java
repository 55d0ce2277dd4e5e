// Stand-in for the host's LootContext: one loot roll's params, random source and the id of the table being rolled.
package net.minecraft.world.level.storage.loot;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    private LootContext(LootParams params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    public ServerLevel getLevel() { return params.getLevel(); }

    public RandomSource getRandom() { return random; }

    public boolean hasParam(LootContextParam<?> param) { return params.hasParam(param); }

    public <T> T getParamOrNull(LootContextParam<T> param) { return params.getParamOrNull(param); }

    public void setQueriedLootTableId(ResourceLocation id) {
        if (queriedLootTableId == null && id != null) queriedLootTableId = id;
    }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId == null ? ResourceLocation.withDefaultNamespace("empty") : queriedLootTableId; }

    public static class Builder {
        private final LootParams params;
        private RandomSource random;

        public Builder(LootParams params) {
            this.params = params;
        }

        /**
         * The sequence argument is ignored in this stub; the game, when no random is set, draws
         * from the level's random sequence of that id before falling back to the level random.
         */
        public LootContext create(Optional<ResourceLocation> sequence) {
            return new LootContext(params, random != null ? random : params.getLevel().getRandom());
        }
    }
}
